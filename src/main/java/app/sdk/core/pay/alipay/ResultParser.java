/*
 * Splits a delimited string into a key/value map; PayHelper uses it to read one flag from an order
 * string.
 */
package app.sdk.core.pay.alipay;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.module.core.support.StringDecoder;

public class ResultParser {
    public static Map<String, String> parse(String data) {
        // Empty or null input returns null, not an empty map.
        if (TextUtils.isEmpty(data)) return null;

        Map<String, String> result = new HashMap<>(0);
        String[] parts = data.split(StringDecoder.decode(new byte[]{-94}, new byte[]{-124, 99}));

        for (int i = 0; i < parts.length; i++) {
            String[] keyValue = parts[i].split(StringDecoder.decode(new byte[]{-111}, new byte[]{-84, -5}));
            // A piece that does not split into exactly two parts is dropped, such as one with an
            // empty value, because split discards trailing empty strings; a repeated key keeps its
            // last value.
            if (keyValue.length == 2) {
                result.put(keyValue[0], keyValue[1]);
            }
        }

        return result;
    }
}
