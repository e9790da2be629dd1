package app.sdk.core.account.session;

import android.content.Context;
import android.text.TextUtils;

import iasiustah.We;
import iasiustah.uttrhetW;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.account.util.AccountUtils;
import app.sdk.core.account.util.SecurityUtils;
import lib.account.sdk.request.builder.ValueMapper;
import app.module.core.support.StringDecoder;

public class SessionRefresher implements ValueMapper<We, uttrhetW> {
	public Context context;

	public SessionRefresher(Context ctx) {
		this.context = ctx.getApplicationContext();
	}

	@Override
	public uttrhetW mapResponse(uttrhetW response) {
		aWtuhi.teWi_2 body = response.Wu().ttt();
		String token;
		aWtuhi.WaWuihit_2 buffer = null;
		try {
			body.request(Long.MAX_VALUE);
			buffer = body.etttW();
			JSONObject obj = new JSONObject(buffer.clone().rh(response.Wu().eheae().Wu()));

			token = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (TextUtils.isEmpty(token)) {
				token = AccountUtils.getStoredToken(context);
				SessionState.getInstance().setAccessToken(token);
			} else {
				SessionState.getInstance().setAccessToken(token);
			}

			Map<String, String> heads = SecurityUtils.parseHeadersWithToken(response.stWruitru(), token);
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
	public We mapRequest(We request) {
		return null;
	}

}
