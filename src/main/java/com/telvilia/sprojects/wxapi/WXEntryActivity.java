package com.telvilia.sprojects.wxapi;

import sdk.core.common.wechat.callback.WXEntryBase;

public class WXEntryActivity extends WXEntryBase {}
