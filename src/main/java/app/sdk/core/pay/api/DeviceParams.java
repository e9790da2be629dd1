/*
 * Fills a JSON object supplied by the caller with app and device values: ids, version name and
 * code, channel id, model, locale name, package name and time-zone offset. Each key comes from
 * StringDecoder.decode. getLocaleName supplies the locale value.
 */
package app.sdk.core.pay.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import runtime.app.context.AppContext;
import common.device.id.DeviceIds;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParams {
    static {
        app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Joins language and country with an underscore, so en and US give en_US; when the country is
     * empty, only the language is returned.
     */
    public static String getLocaleName() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            return language + "_" + country;
        }
        return language;
    }

    public static void fill(JSONObject params) throws JSONException {
        // fill relies on AppContext.getContext returning a non-null context, because
        // getPackageName is called on it directly.
        Context context = AppContext.getContext();
        String packageName = context.getPackageName();
        // A null id is stored as an empty string, because org.json's put with a null value removes
        // the key rather than storing it. Each id lookup runs twice.
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIds.getDeviceId(context) != null ? DeviceIds.getDeviceId(context) : "");
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getVersionName());
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIds.getInstallId(context) != null ? DeviceIds.getInstallId(context) : "");
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), host.base.env.AppEnv.getVersionCode());
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), host.base.env.AppEnv.getChannelId());
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), getLocaleName() != null ? getLocaleName() : "");
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        // The raw offset is in milliseconds and ignores daylight saving; UTC+2, for example, gives
        // 7200000.
        params.put(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}), TimeZone.getDefault().getRawOffset());
    }
}
