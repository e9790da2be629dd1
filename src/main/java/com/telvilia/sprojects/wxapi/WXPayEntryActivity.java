/*
 * Subclasses the library WeChat pay entry activity without adding any behavior.
 */
package com.telvilia.sprojects.wxapi;

public class WXPayEntryActivity extends app.platform.core.wechat.wxapi.WXPayEntryActivity {}
