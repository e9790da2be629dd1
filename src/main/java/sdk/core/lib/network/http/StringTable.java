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

    /**
     * Base address of the weather API: the value set here, else the system property weather.api.base.
     */
    public static String getBaseUrl() {
        return value != null ? value : System.getProperty("weather.api.base", "");
    }

}
