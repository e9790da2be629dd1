/*
 * Base for result loaders that check a JSON envelope before the subclass parses it. parse rejects
 * null or empty bodies, stores the status code and message in fields, and hands the raw body to
 * parseContent. For an error code it first notifies the SdkCallbacks error listener and throws
 * ApiException.
 */
package app.sdk.core.net;

import app.module.core.support.StringDecoder;

import android.content.Context;

import app.sdk.core.config.SdkCallbacks;
import lib.account.sdk.request.builder.ResultLoader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonRequest<T> implements ResultLoader<T> {
	public Context appContext;
	public JSONObject jsonBody;
	public int code;
	public String message;

	public AbstractJsonRequest(Context appContext) {
		this.appContext = appContext.getApplicationContext();
	}
    
    abstract public T parseContent(String content) throws ApiException ;

	@Override
	public T parse(boolean isCompressed, String rawResponseBody) throws ApiException {
		if (rawResponseBody == null || rawResponseBody.isEmpty()) {
			throw new ApiException(-4115, 
					StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		try {
			jsonBody = new JSONObject(rawResponseBody);
			// A missing code defaults to -4112, which counts as success just like 0, so bodies
			// without the field go on to parseContent.
			code = jsonBody.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -4112);
			message = jsonBody.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (code != 0 && code != -4112) {
				if (SdkCallbacks.getErrorListener() != null) {
					SdkCallbacks.getErrorListener()
					.onApiError(appContext, code, message);
				}
				throw new ApiException(code, message);
			}
		} catch (JSONException e) {
			// Malformed JSON becomes ApiException -4115 with an empty message; an ApiException
			// thrown earlier in the try is not caught here.
			throw new ApiException(-4115, "");
		}
		return parseContent(rawResponseBody);
	}

}
