package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.Optional;

import eitt.eWthra.Wrirr.Wet_2;

public final class StringKeyParser implements KeyParser<String, StringKey> {

    public static final StringKeyParser INSTANCE = new StringKeyParser();

    @Override
    public Optional<StringKey> parse(String keyFragment) {
        Wet_2.calratra(keyFragment, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        Optional<StringKey> optional = Optional.of(KeyFactory.newStringKey(keyFragment));
        Wet_2.WaWuihit(optional, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return optional;
    }
}
