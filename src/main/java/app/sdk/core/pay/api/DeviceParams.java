package app.sdk.core.pay.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import runtime.app.context.AppContext;
import base.device.utils.DeviceUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParams {
    static {
        app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLocaleName() {
        Locale locale = LocaleUtil.getLocale();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            return language + "_" + country;
        }
        return language;
    }

    public static void fill(JSONObject params) throws JSONException {
        Context context = AppContext.getContext();
        String packageName = context.getPackageName();
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getDeviceId(context) != null ? DeviceUtils.getDeviceId(context) : "");
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.core.lib.sdk.info.ClientInfo.getAppVersion());
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUniqueId(context) != null ? DeviceUtils.getUniqueId(context) : "");
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.core.lib.sdk.info.ClientInfo.getTextColor());
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.core.lib.sdk.info.ClientInfo.getChannel());
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), getLocaleName() != null ? getLocaleName() : "");
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), TimeZone.getDefault().getRawOffset());
    }
}
