package sdk.core.lib.network.http;

import app.module.core.support.StringDecoder;

public class StringTable {

    public static String value;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setValue(String value) {
        StringTable.value = value;
    }

    public static String getValue() {
        return value;
    }

}
