/*
 * Copies the three entries of an Alipay result map whose keys match fixed strings into public
 * fields; handleResult reads only resultStatus.
 */
package app.core.base.module.pay;

import android.text.TextUtils;

import app.module.core.support.StringDecoder;

import java.util.Map;

public class AliPayResult {
    public String memo;

    public String resultStatus;
    public String result;

    /**
     * A null map, or a map lacking one of the keys, leaves that field null; keys that match none
     * of the three are ignored.
     */
    public AliPayResult(Map<String, String> map) {
        if (map == null) {
            return;
        }
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.resultStatus = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.result = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.memo = map.get(key);
            }
        }
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    @Override
    public String toString() {
        // Interleaves fixed strings with the three fields; a null field prints as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.memo + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.result + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
