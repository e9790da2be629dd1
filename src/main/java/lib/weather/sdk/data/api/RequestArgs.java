/*
 * Static helpers that check request inputs and fill Bundles with status or event values. The null
 * checks return false, or throw RequestException instead when DEBUG is true. DEBUG is fixed to
 * false in the static block, so they only return false. Each report method puts four string
 * entries into a Bundle, and the last entry picks one of two values from the boolean flag.
 */
package lib.weather.sdk.data.api;

import app.media.sdk.feature.error.RequestException;
import app.module.core.support.StringDecoder;

import android.os.Bundle;

public class RequestArgs {

     /**
      * Set once in the static initializer; it decides whether the validators throw or return
      * false.
      */
     public final static Boolean DEBUG;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DEBUG = Boolean.FALSE;
    }

     /**
      * Only null is rejected, so an empty string passes as valid.
      */
     public static boolean isValidText(String text) {
        if (text == null) {
            if (DEBUG) {
                throw new RequestException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        return true;
    }

     /**
      * Checks a listener before a request is made; a null listener returns false while DEBUG is
      * false.
      */
     public static boolean isValidRequest(ErrorListener callback) {
        if (callback == null) {
            if (DEBUG) {
                throw new RequestException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        return true;
    }

     public static void reportStatus(int status, boolean isReady) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // The status number is stored as its decimal text, so status 3 is stored as "3".
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(status));
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                isReady ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

     /**
      * Same four-entry layout as reportStatus, with the event number and the success flag in place
      * of the status and readiness.
      */
     public static void reportEvent(int event, boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(event));
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

}
