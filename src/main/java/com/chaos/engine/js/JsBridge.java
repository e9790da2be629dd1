package com.chaos.engine.js;

import app.module.core.support.StringDecoder;

import com.chaos.library.ChaosBridge;

import org.json.JSONException;

/**
 * 负责 Java 本地对象的注入
 **/
public class JsBridge {

	public final ChaosBridge bridge;

	public JsBridge(ChaosBridge bridge) {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		this.bridge = bridge;
	}

	@android.webkit.JavascriptInterface
	public String exec(String ie,String method,String retId,String args) throws JSONException {
		return bridge.jsExec(ie,method,retId,args);
	}

	@android.webkit.JavascriptInterface
	public String init(){
		JsEngine engine = ((JsEngine) bridge.getManager().getQueue().getEngine());
		engine.injectIfNewPage();
		return "";
	}
}
