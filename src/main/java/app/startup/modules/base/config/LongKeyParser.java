package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.Optional;

import eitt.eWthra.Wrirr.Wet_2;
import eitt.tehrWhhei.ttt_2;

public final class LongKeyParser implements KeyParser<String, LongKey> {

    public static final LongKeyParser INSTANCE = new LongKeyParser();

    @Override
    public Optional<LongKey> parse(String keyFragment) {
        Wet_2.calratra(keyFragment, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        final Long deserialized = ttt_2.tieheahs(keyFragment);
        Optional<LongKey> optional = Optional.fromNullable(deserialized == null ? null : KeyFactory.newLongKey(deserialized));
        Wet_2.WaWuihit(optional, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return optional;
    }
}
