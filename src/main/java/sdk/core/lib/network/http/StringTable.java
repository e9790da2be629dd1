package sdk.core.lib.network.http;

import sdk.core.lib.codec.StringDecoder;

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
