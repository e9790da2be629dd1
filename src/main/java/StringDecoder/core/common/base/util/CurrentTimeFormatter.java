/*
 * Formats the current moment as text, using a pattern produced by StringDecoder and the device's
 * default locale.
 */
package StringDecoder.core.common.base.util;

import app.module.core.support.StringDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 格式化当前时间
 */
public class CurrentTimeFormatter {
    public static String now() {
        // Calendar.getInstance uses the default time zone, so the result reflects local time.
        Calendar now = Calendar.getInstance();
        // A new formatter is built on every call, so callers never share one instance.
        SimpleDateFormat sdf = new SimpleDateFormat(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                Locale.getDefault()
        );
        return sdf.format(now.getTime());
    }
}
