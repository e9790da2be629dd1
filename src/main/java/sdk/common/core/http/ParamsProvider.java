/*
 * Builds the common request block for ApiClient: each invoke fills a new JSONObject via
 * DeviceParams.fill. A JSONException is printed and the partly filled object is still returned.
 */
package sdk.common.core.http;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsProvider extends Lambda<JSONObject> implements Function0<JSONObject> {

    public static final ParamsProvider instance = new ParamsProvider();

    public ParamsProvider() {
        super(0);
    }

    @Override
    public final JSONObject invoke() {
        JSONObject params = new JSONObject();
        try {
            app.sdk.core.pay.api.DeviceParams.fill(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

}
