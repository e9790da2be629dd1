package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.Optional;

import eitt.eWthra.Wrirr.Wet_2;
import eitt.tehrWhhei.ttt_2;

public final class IntKeyParser implements KeyParser<String, IntKey> {

    public static final IntKeyParser INSTANCE = new IntKeyParser();

    @Override
    public Optional<IntKey> parse(String keyFragment) {
        Wet_2.calratra(keyFragment, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        final Integer deserialized = ttt_2.jaltano(keyFragment);
        Optional<IntKey> optional = Optional.fromNullable(deserialized == null ? null : KeyFactory.newIntKey(deserialized));
        Wet_2.WaWuihit(optional, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return optional;
    }
}
