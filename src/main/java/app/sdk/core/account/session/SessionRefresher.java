/*
 * Reads an access token from a JSON response body and stores it in SessionState, along with
 * headers parsed using that token. The whole body is buffered, and a clone of the buffer is read,
 * so reading it does not consume the buffered bytes. When the token field is empty, the token
 * returned by AccountUtils.getStoredToken is used instead. IO and JSON errors silently skip the
 * remaining steps, and mapResponse returns null in every case.
 */
package app.sdk.core.account.session;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.account.util.AccountUtils;
import app.sdk.core.account.util.SecurityUtils;
import lib.account.sdk.request.builder.ValueMapper;
import app.module.core.support.StringDecoder;

public class SessionRefresher implements ValueMapper<Request, Response> {
	public Context context;

	public SessionRefresher(Context ctx) {
		this.context = ctx.getApplicationContext();
	}

	@Override
	public Response mapResponse(Response response) {
		okio.BufferedSource body = response.body().source();
		String token;
		okio.Buffer buffer = null;
		try {
			body.request(Long.MAX_VALUE);
			buffer = body.buffer();
			okhttp3.MediaType contentType = response.body().contentType();
			// With no content type, or one that names no charset, the body is decoded as UTF-8.
			JSONObject obj = new JSONObject(buffer.clone().readString(contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8)));

			// A missing nested object throws JSONException, so neither the token nor the headers
			// are stored. A missing field only yields an empty string, which triggers the
			// stored-token fallback.
			token = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (TextUtils.isEmpty(token)) {
				token = AccountUtils.getStoredToken(context);
				SessionState.getInstance().setAccessToken(token);
			} else {
				SessionState.getInstance().setAccessToken(token);
			}

			Map<String, String> heads = SecurityUtils.parseHeadersWithToken(response.headers(), token);
			if (heads != null) {
				// Keep the response headers in the session state
				SessionState.getInstance().setHeaders(heads);
			}

		} catch (IOException e1) {
		} catch (JSONException e) {
		} finally {
			if (buffer != null) {
				buffer.close();
			}
		}
		return null;
	}

	@Override
	public Request mapRequest(Request request) {
		return null;
	}

}
