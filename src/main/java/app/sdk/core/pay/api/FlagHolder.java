/*
 * Holds a process-wide boolean flag that is read through isFlag. The class initializer makes a
 * series of StringDecoder.decode calls when the class first loads.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;

public final class FlagHolder {
    /**
     * Starts false, and because it is public and mutable, other code can set it at any time;
     * isFlag only reads the current value.
     */
    public static boolean flag;

    static {
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});

    }

    public static final boolean isFlag() {
        return flag;
    }

}
