package com.chaos.engine.js;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chaos.engine.js.bridge.MessageBridge;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.sdk.core.util.PermissionUtils;

public class JsEngine extends ChaosEngine {
	public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
	public WebView webView;
	public NativeToEngineQueue queue;
	public JSBuilder builder;
	public ChaosBridge chaosBridge = null;

	public NetworkMonitor networkMonitor;

	public HashMap<String,Boolean> visited = new HashMap<>();

	public int randomId;
	public final String execPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
	public final String connectPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

	public long lastClearTime = 0L;

	public int generateRandomId(){
		randomId = new SecureRandom().nextInt(Integer.MAX_VALUE);
		return randomId;
	}

	public JsEngine() {
		networkMonitor = new NetworkMonitor();
	}

	public final void addJsInterface(WebView webView,ChaosBridge bridge){
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt < 17) {
			Log.i(logTag,StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		Object obj = new JsBridge(bridge);
		if (webView!=null){
			webView.addJavascriptInterface(obj,StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public Activity getActivity() {
		return builder.getActivity();
	}

	public String handleJsCall(String eIdString,String referer,String msg){
		String prefix = execPrefix;
		if (msg!=null&&msg.length()>3&&msg.startsWith(prefix)){
			JSONArray json;
			try {
				json = new JSONArray(msg.substring(prefix.length()));
				String ie = json.getString(0);
				String method = json.getString(1);
				String retId = json.getString(2);
				String exec = chaosBridge.jsExec(ie,method,referer,retId);
				return exec==null?"":exec;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return "";
		}

		if (msg!=null&&msg.startsWith(connectPrefix)) {
			connect();
			return ""+generateRandomId();
		}

		return null;
	}

	public boolean isVisited(String url){
		if (visited.containsKey(url)) {
			return visited.get(url);
		}
		return false;
	}

	public final void registerNetwork(Context context){
		networkMonitor.init(context, new NetworkListener() {
			@Override
			public void onNetworkChange(int state) {
				NotifyMessage message = state>=0 ?
						new NotifyMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),state+"") :
						new NotifyMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),state+"");
				queue.notifyEngine(message);
			}
		});
	}

	public void injectIfNewPage() {
		if (webView==null) return;

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (webView == null) return;
				String url = webView.getUrl();
				if (TextUtils.isEmpty(url)) return;
				if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
					String seg = url.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0];
					url = seg;
				}
				if (isVisited(url)){
					return;
				}
				markVisited(url);

				String withPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
				WebCacheHelper.loadUrlWithPrefix(webView,withPrefix);
			}
		});
	}
	public synchronized void markVisited(String url) {
		visited.put(url, true);
	}
	public synchronized void clearVisited() {
		visited.clear();
	}
	public void loadUrl(String url) {
		try {
			if (webView != null) webView.loadUrl(url);
		} catch (NullPointerException ignored) {}
	}

	@Override
	public void clearCache() {
		if (builder==null || getActivity()==null ) return;
		long now = System.currentTimeMillis();
		long interval = now - lastClearTime;
		boolean shouldClear = interval >= 0 && interval < 60000;
		if (shouldClear) return;
		lastClearTime = now;
		Activity activity = builder.getActivity();
		if (activity==null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebCacheHelper.clearWebData(getActivity());
			}
		});
	}

	@Override
	public void closePage() {
		JSBuilder jsBuilder = builder;
		if (jsBuilder!=null && jsBuilder.getActivity()!=null){
			jsBuilder.getActivity().finish();
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		webView = null;
		unregisterNetwork();
	}
	public final void unregisterNetwork(){
		if (networkMonitor!=null){
			networkMonitor.unregister(builder.getActivity());
		}
	}
	public final void setChromeClient(){
		WebChromeClientWrapper wrapper = new WebChromeClientWrapper(this,builder.getChrome());
		if (webView!=null){
			webView.setWebChromeClient(wrapper);
		}
	}
	public final void configureSettings(){
		try {
			if (webView == null) return;
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);
		} catch (Exception ignored) {}
	}

	@Override
	public void init(ChaosBuilder inBuilder, PluginManager pluginManager) {
		builder = (JSBuilder) inBuilder;
		webView = builder.getWebView();

		configureSettings();
		setChromeClient();
		setWebViewClient();

		queue = new NativeToEngineQueue(this);
		queue.addBridgeMode(new MessageBridge());
		pluginManager.setNativeToEngineQueue(queue);

		chaosBridge = new ChaosBridge(pluginManager);
		addJsInterface(webView,chaosBridge);

		if (builder.getActivity() == null) return;

		int permissionState = PermissionUtils.checkSelfPermission(
				builder.getActivity(),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (permissionState == PackageManager.PERMISSION_GRANTED){
			registerNetwork(builder.getActivity());
		}
	}

	public final void setWebViewClient(){
		JsBridgeClient jsBridge = new JsBridgeClient(this,builder.getClient());
		if (webView!=null){
			webView.setWebViewClient(jsBridge);
		}
	}
}
