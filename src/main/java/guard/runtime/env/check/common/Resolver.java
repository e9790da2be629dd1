/*
 * Looks up a class and a static one-String-argument method by decoded names at run time, calls it
 * with the given text and returns its String result; a single shared instance lives in Holder.
 */
package guard.runtime.env.check.common;

import java.lang.reflect.Method;

import app.module.core.support.StringDecoder;

public class Resolver {

    public Resolver() {}

    public static final Resolver getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final Resolver INSTANCE = new Resolver();

        public static Resolver getInstance() {
            return INSTANCE;
        }
    }

    public String reflectDecode(String data) {
        String ret = null;
        try {
            Class<?> clz = Class.forName(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            Method method = clz.getMethod(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    String.class);
            Object invoke = method.invoke(null, data);
            if (invoke != null) {
                ret = (String) invoke;
            }
        } catch (Throwable ignore) {}
        // Null when the method returns null or anything along the way throws, including a
        // ClassCastException for a non-String result.
        return ret;
    }
}
