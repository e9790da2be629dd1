/*
 * Turns a delimited key-value string into a map, which AliPayHandler.requestPay uses to read one
 * order parameter.
 */
package app.core.base.module.pay;

import android.text.TextUtils;

import app.module.core.support.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ParamParser {
    public static Map<String, String> parse(String params) {
        // Null or empty input gives null rather than an empty map.
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>(0);
        // String.split treats both decoded arguments as regular expressions.
        for (String pair : params.split(StringDecoder.decode(new byte[]{-10}, new byte[]{-48, 31}))) {
            String[] keyValue = pair.split(StringDecoder.decode(new byte[]{44}, new byte[]{}));
            // Only pairs that split into exactly two parts are kept. A pair with no second part,
            // an empty value (split drops trailing empty strings) or a value that contains the
            // pattern again is skipped, and a repeated key keeps its last value.
            if (keyValue.length == 2) {
                hashMap.put(keyValue[0], keyValue[1]);
            }
        }
        return hashMap;
    }
}
