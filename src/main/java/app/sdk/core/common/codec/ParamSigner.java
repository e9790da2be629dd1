/*
 * Builds a string from a parameter map after removing one fixed key, writing each key and value
 * with separators in the map's iteration order, then signs it or checks it with SignatureUtil.
 * Both public entry points modify the caller's map, and matching results need the same iteration
 * order on both sides.
 */
package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;
import java.util.Iterator;
import java.util.Map;

public class ParamSigner {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean signParams(Map<String, String> params, String appId, String version) {
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String signString = builderQuery(params);
        return SignatureUtil.verifyText(signString, kotlin.text.Charsets.UTF_8, appId, version);
    }

    public static String cutSignToken(String sign, String delim) {
        if (!isEmpty(sign) && !isEmpty(delim)) {
            // Cuts at the last occurrence, so ("x;y;", ";") gives "x;y"; text without the
            // delimiter is returned unchanged, as are empty or null inputs.
            int last = sign.lastIndexOf(delim);
            if (last == -1) {
                return sign;
            } else {
                return sign.substring(0, last);
            }
        } else {
            return sign;
        }
    }

    public static boolean isEmpty(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String builderQuery(Map<String, String> params) {
        // A null map gives an empty string; a null value is appended as the text null by
        // StringBuffer.
        if (params == null) {
            return "";
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                stringBuffer.append(next.getKey());
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(next.getValue());
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String query = stringBuffer.toString();
            // When the text ends with a given suffix, cutSignToken removes everything from the
            // last occurrence of a delimiter.
            if (query.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                query = cutSignToken(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return query;
        }
    }

    public static String signQuery(Map<String, String> params, String secret) {
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String text = builderQuery(params);
        return SignatureUtil.signText(text, kotlin.text.Charsets.UTF_8, secret);
    }
}
