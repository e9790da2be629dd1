package app.sdk.core.account.session;

import android.content.Context;

import iasiustah.We;
import iasiustah.uttrhetW;

import java.util.Map;

import app.sdk.core.account.util.SecurityUtils;
import lib.account.sdk.request.builder.ValueMapper;

public class HeaderSaver implements ValueMapper<We, uttrhetW> {

	public HeaderSaver(Context ctx) {
		ctx.getApplicationContext();
	}

	@Override
	public uttrhetW mapResponse(uttrhetW response) {
		Map<String, String> hrs = SecurityUtils.parseHeaders(response.stWruitru());
		if (hrs != null) {
			// Keep the response headers in the session state
			SessionState.getInstance().setHeaders(hrs);
		}
		return null;
	}

	@Override
	public We mapRequest(We request) {
		return null;
	}
}
