/*
 * Builds an Android Bundle of event parameters and passes it, with an event name and a numeric
 * code, to EventDispatcher.dispatchEvent. Every method decodes its keys with StringDecoder.decode
 * on each call, fills the bundle from its arguments and dispatches once. The class holds no state,
 * so calls need no order.
 */
package app.common.analytics.events;

import app.module.core.support.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.events.bus.EventDispatcher;

public class EventLogger {

    /**
     * Each string goes under its own key; Bundle.putString also stores null, so null arguments are
     * passed on as null values.
     */
    public static void logFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str5);
        EventDispatcher.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 84071285, bundle);
    }

    public static void logStringsAndLong(String str1, String str2, String str3, long timestamp) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        // The long is stored with putLong, so it must be read back as a long.
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        // Uses the same numeric code as logWithKind.
        EventDispatcher.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 84071797, bundle);
    }

    public static void logSingleString(String str) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        EventDispatcher.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67285621, bundle);
    }

    // Falls back to the context's class name when no name is given.
    public static void logContextName(Context context, String str) {
        // TextUtils.isEmpty is true for both null and "", so either one falls back; context must
        // then be non-null, e.g. an instance of SettingsActivity yields "SettingsActivity".
        if (TextUtils.isEmpty(str)) {
            str = context.getClass().getSimpleName();
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        EventDispatcher.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67297141, bundle);
    }

    // Adds one extra entry chosen by kind: 1, 0 or anything else.
    public static void logWithKind(long kind, String str1, String str2, String str3) {
        Bundle bundle = new Bundle();
        // This first entry is added before the kind check, whatever kind is.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // kind is a long compared with 1 and then 0, so e.g. 5 or -1 reaches the last branch;
        // exactly one of the three entries is added.
        if (kind == 1) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (kind == 0) {
            bundle.putString(StringDecoder.decode(new byte[]{41, 43, 60, 33, 39, 38, 23, 59}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            bundle.putString(StringDecoder.decode(new byte[]{71, 48, 82, 58, 73, 61, 121, 32}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The three strings go in after the kind entry, under their own keys.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
        EventDispatcher.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 84071797, bundle);
    }
}
