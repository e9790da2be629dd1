/*
 * Handles responses only: it parses each response's headers through SecurityUtils and, when a map
 * comes back, stores it in the shared SessionState, where SessionResponseParser later reads it;
 * both mapping methods return null.
 */
package app.sdk.core.account.session;

import android.content.Context;

import okhttp3.Request;
import okhttp3.Response;

import java.util.Map;

import app.sdk.core.account.util.SecurityUtils;
import lib.account.sdk.request.builder.ValueMapper;

public class HeaderSaver implements ValueMapper<Request, Response> {

	public HeaderSaver(Context ctx) {
		ctx.getApplicationContext();
	}

	@Override
	public Response mapResponse(Response response) {
		Map<String, String> hrs = SecurityUtils.parseHeaders(response.headers());
		if (hrs != null) {
			// Keep the response headers in the session state
			SessionState.getInstance().setHeaders(hrs);
		}
		return null;
	}

	@Override
	public Request mapRequest(Request request) {
		return null;
	}
}
