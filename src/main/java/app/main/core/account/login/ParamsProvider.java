/*
 * A zero-argument Kotlin function that builds a new JSONObject of device parameters on every
 * invoke.
 */
package app.main.core.account.login;

import StringDecoder.core.lib.sdk.device.DeviceParams;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsProvider extends Lambda<JSONObject> implements Function0<JSONObject> {
	public static final ParamsProvider instance = new ParamsProvider();

	public ParamsProvider() {
		// The arity passed to Lambda is 0, which matches Function0.
		super(0);
	}

	@Override
	public final JSONObject invoke() {
		JSONObject params = new JSONObject();
		try {
			DeviceParams.fill(params);
		} catch (JSONException e) {
			// A JSON failure is only logged, so the caller can get a partly filled object rather
			// than an exception.
			e.printStackTrace();
		}
		return params;
	}
}
