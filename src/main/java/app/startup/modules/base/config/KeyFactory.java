package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import eitt.eWthra.Wrirr.Wet_2;

public final class KeyFactory {

    public static StringKey newStringKey(String value) {
        Wet_2.calratra(value, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return new StringKey(value);
    }

    public static LongKey newLongKey(long value) {
        return new LongKey(value);
    }

    public static IntKey newIntKey(int value) {
        return new IntKey(value);
    }
}
