/*
 * Subclasses the library WeChat entry activity here without adding any behavior.
 */
package com.telvilia.sprojects.wxapi;

public class WXEntryActivity extends app.platform.core.wechat.wxapi.WXEntryActivity {}
