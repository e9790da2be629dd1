package sdk.common.core.http;

import eitt.eWthra.Wrirr.ttt_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsProvider extends ttt_2<JSONObject> implements eitt.eWthra.Wu.etttW<JSONObject> {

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
