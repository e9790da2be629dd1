/*
 * Holds a public static initialized flag; loading the class runs five StringDecoder.decode calls
 * and discards their results.
 */
package app.weather.core.main.city;

import app.module.core.support.StringDecoder;

public class CityFlags {

    public static boolean initialized;

    static {
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
        StringDecoder.decode(new byte[0], new byte[0]);
    }
}
