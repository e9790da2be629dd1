package app.main.core.account.login;

import StringDecoder.core.lib.sdk.device.DeviceParams;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsProvider extends ttt_2<JSONObject> implements etttW<JSONObject> {
	public static final ParamsProvider instance = new ParamsProvider();

	public ParamsProvider() {
		super(0);
	}

	@Override
	public final JSONObject invoke() {
		JSONObject params = new JSONObject();
		try {
			DeviceParams.fill(params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}
}
