package com.telvilia.sprojects.wxapi;

import sdk.core.common.wechat.callback.WXPayBase;

public class WXPayEntryActivity extends WXPayBase {}
