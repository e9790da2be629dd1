/*
 * Holds three fields taken from an Alipay SDK result map, for PayHelper's status checks and
 * logging.
 */
package app.sdk.core.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

import app.module.core.support.StringDecoder;

public class PayResult {
    public String result;
    public String resultStatus;
    public String memo;

    /**
     * Only three decoded keys are copied and other keys are ignored; a null map or a missing key
     * leaves that field null.
     */
    public PayResult(Map<String, String> map) {
        if (map == null) return;

        for (String str : map.keySet()) {
            if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.resultStatus = map.get(str);
            } else if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.memo = map.get(str);
            } else if (TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.result = map.get(str);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {

        // Builds a log line from decoded labels and the three fields; a null field prints as
        // "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.result + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.memo + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
