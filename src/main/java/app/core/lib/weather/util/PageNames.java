package app.core.lib.weather.util;

import app.module.core.support.StringDecoder;

/**
 * The page name the weather loader's request events are logged under.
 */
public final class PageNames {

    public static String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
