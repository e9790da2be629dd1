/*
 * Turns a millisecond timestamp given as decimal text into a formatted date string through one
 * shared SimpleDateFormat.
 */
package StringDecoder.core.common.base.util;

import app.module.core.support.StringDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
  public static String format(String timestamp) {
    // Parses the text as a long; null or non-numeric text throws NumberFormatException to the
    // caller.
    Long ts = new Long(timestamp);
    Date date = new Date(ts);
    return formatter.format(date);
  }

  /**
   * Built once when the class loads and shared by every call.
   */
  public static SimpleDateFormat formatter = new SimpleDateFormat(
    StringDecoder.decode(new byte[] {}, new byte[] {})
  );
}
