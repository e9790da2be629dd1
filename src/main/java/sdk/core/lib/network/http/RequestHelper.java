/*
 * Builds the query strings sent to the weather API and keeps a shared list of calls. buildRequest
 * joins the locale, the city fields, optional location parameters with a secret, and a device id
 * into one plain string. It then passes that string to signAndEncode, which encrypts it with the
 * KeyProvider key, runs the result through CipherUtil.encode and URL-encodes it. The encrypted
 * text is placed after the unencrypted app key. concatParams and wrap only join pieces, and wrap
 * also prefixes the base URL from StringTable. addCallback is the one writer of the callbacks
 * list, and CallbackListener calls it.
 */
package sdk.core.lib.network.http;

import android.util.Log;

import okhttp3.Call;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.module.core.support.StringDecoder;

import vendor.common.util.AppInfo;
import vendor.common.util.security.CipherUtil;
import vendor.common.util.security.KeyProvider;
import app.deviceid.DeviceIdHelper;

import weather.matrix.main.api.common.bean.city.CityInfo;

public class RequestHelper {

    /**
     * Public, static and shared across threads. In the shown code, entries are only ever added,
     * through the synchronized addCallback.
     */
    public static List<Call> callbacks = new ArrayList<>();

    /**
     * Encrypts the parameters and URL-encodes the result.
     */
    public static String signAndEncode(String params) {
        // The output of encrypt goes through CipherUtil.encode before URL encoding, so URLEncoder
        // only sees the encoded text.
        String enParams = CipherUtil.encode(
                CipherUtil.encrypt(params, KeyProvider.getKey()));
        try {

            return URLEncoder.encode(
                    enParams,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // The charset name comes from the decoder. If it is unsupported, callers get null, and
            // buildRequest would append that as the text "null".
            return null;
        }
    }

    /**
     * Builds the request string from the locale, the city data and the optional extra pair,
     * with the data part encrypted.
     */
    public static String buildRequest(String appkey, String locParams, String secret, CityInfo cityInfo) {
        StringBuilder data = new StringBuilder();
        StringBuilder request = new StringBuilder();
        Locale locale = Locale.getDefault();
        // Language and country are joined by a decoded separator. A locale with no country leaves
        // that side empty.
        String lang = locale.getLanguage()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + locale.getCountry();
        data.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no city, one fixed fragment replaces all the city fields.
        if (cityInfo == null) {
            data.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String cityId = StringDecoder.decode(new byte[]{}, new byte[]{});
            // When the city id equals the decoded constant, a fixed fragment is written in place
            // of the id.
            if (cityId.equals(cityInfo.getCityId())) {
                data.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                data.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.append(cityInfo.getCityId());
            }
            // Zero counts as unset: a latitude of exactly 0.0 takes the else branch. The longitude
            // below and ctcode 0L follow the same rule.
            if (cityInfo.getLat() != 0.0) {
                data.append(StringDecoder.decode(new byte[]{57, 90, 126, 66, 34}, new byte[]{}));
                data.append(cityInfo.getLat());
            } else {
                data.append(StringDecoder.decode(new byte[]{-83, 61, -22, 37, -74}, new byte[]{}));
            }
            if (cityInfo.getLon() != 0.0) {
                data.append(StringDecoder.decode(new byte[]{94, 83, 23, 81, 69}, new byte[]{}));
                data.append(cityInfo.getLon());
            } else {
                data.append(StringDecoder.decode(new byte[]{-81, -92, -26, -90, -76}, new byte[]{}));
            }
            // The equals call runs on the decoded string, so a null acid reaches the first branch
            // instead of throwing.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cityInfo.getAcid())) {
                data.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(cityInfo.getAcid());
            } else {
                data.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (cityInfo.getCtcode() != 0L) {
                data.append(StringDecoder.decode(new byte[]{-30, -63, -80, -63, -85, -58, -95, -97}, new byte[]{}));
                data.append(cityInfo.getCtcode());
            } else {
                data.append(StringDecoder.decode(new byte[]{-18, 122, -68, 122, -89, 125, -83, 36}, new byte[]{}));
            }
        }
        // The uuid is only used later as input to the device id.
        String uuid = AppInfo.getUuid();
        // The literal 5 is appended as the text "5".
        data.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(lang)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(5)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The location parameters and the secret are added together, and only when locParams is
        // not null.
        if (locParams != null) {
            data.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(locParams).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(secret);
        }
        data.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(DeviceIdHelper.getDeviceId(AppInfo.getContext(), uuid, null));
        // The whole assembled string is encrypted as one unit, and only the app key stays
        // readable.
        String rs = signAndEncode(data.toString());
        // Logs the encrypted and encoded result at debug level.
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rs);
        request.append(appkey).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(rs);

        return request.toString();
    }

    /**
     * Joins the app key and params around decoded separators without encrypting them, and logs the
     * plain result.
     */
    public static String concatParams(String appkey, String params) {
        StringBuilder signParams = new StringBuilder();

        signParams.append(appkey).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(params).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + signParams.toString());

        return signParams.toString();
    }

    public static String wrap(String url) {
        // The base comes from StringTable: the value set there, else the system property
        // weather.api.base, else an empty string.
        return StringTable.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static synchronized void addCallback(Call call) {
        if (callbacks == null) {
            return;
        }
        // contains() scans the list, so a call that is already recorded is skipped, and each call
        // is kept once.
        if (!callbacks.contains(call)) {
            callbacks.add(call);
        }

    }

}
