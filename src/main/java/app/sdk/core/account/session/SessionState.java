/*
 * A process-wide session store with one instance, created in the holder's static initializer. It
 * keeps the access token, session id and logged-in flag in a Bundle, and the last parsed header
 * map in a plain field. The response mappers write to it and SessionResponseParser reads from it.
 */
package app.sdk.core.account.session;

import android.os.Bundle;

import java.util.Map;

import app.module.core.support.StringDecoder;

/**
 * Session state, kept as a single shared instance.
 */
public class SessionState {

	public Bundle bundle;
	public Map<String, String> headers;
	public static class InstanceHolder {
		/**
		 * Created once, when InstanceHolder is first initialized through getInstance.
		 */
		public static SessionState instance;

		static {
			instance = new SessionState();
		}

		public static SessionState get() {
			return instance;
		}

	}

	public SessionState() {
		bundle = new Bundle();
	}

	public static SessionState getInstance() {
		return InstanceHolder.get();
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * Returns null until a token is stored, which makes SessionResponseParser fall back to the
	 * stored account.
	 */
	public String getAccessToken() {
		return bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public String getSessionId() {
		return bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public void setAccessToken(String accessToken) {
		bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
	}

	/**
	 * The map is kept by reference, so clear() later empties the caller's own map.
	 */
	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public void setLoggedIn(boolean EmailOpenCode) {
		bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), EmailOpenCode);
	}

	public void clear() {
		if (bundle != null) {
			bundle.clear();
		}
		if (headers != null) {
			headers.clear();
		}
	}

	/**
	 * Returns false when the flag has never been set.
	 */
	public boolean isLoggedIn() {
		return bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public void setSessionId(String id) {
		bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
	}

}
