/*
 * Date and hourly-list helpers for forecast data, kept in one stateless singleton INSTANCE. Date
 * parsing and formatting each build a fresh SimpleDateFormat with the default locale, so no
 * formatter is shared between calls or threads. limitTo24Hours cuts an hourly list down to its
 * first 24 entries, and the number helpers run an int through String.format.
 */
package app.weather.core.main.util;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

public final class Hour24Utils {

  public static final Hour24Utils INSTANCE = new Hour24Utils();

  // defaultMask 第二位为1时，pattern 使用缺省值 "yyyy-MM-dd HH:mm:ss"
  public static Date parseDateDefault(Hour24Utils utils, String tem, String pattern, int defaultMask, Object marker) {
    // Only bit 2 of defaultMask is tested: a mask of 3 gives 3 & 2 = 2 and uses the default
    // pattern, while a mask of 1 gives 0 and keeps the caller's pattern. marker plays no part in
    // the result.
    return utils.parseDate(tem, (defaultMask & 2) != 0 ? "yyyy-MM-dd HH:mm:ss" : pattern);
  }

  public List<Hour24WthBean> limitTo24Hours(List<? extends Hour24WthBean> hour) {
    // The cap is 24, and a null list counts as size 0; for example, 30 entries give 24 and 10
    // entries give 10.
    int size = Math.min(24, hour == null ? 0 : hour.size());
    List taken = hour == null ? null : CollectionsKt.take(hour, size);
    // A null input becomes an empty list, so callers always get a new mutable list and never null.
    return CollectionsKt.toMutableList(taken == null ? new ArrayList<>() : taken);
  }

  public String weekdayText(Date date) {
    String[] weekList = new String[] {"", "", "", "", "", "", ""};
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives index 0 to 6 with
    // Sunday at index 0. The calendar uses the default time zone.
    return weekList[calendar.get(Calendar.DAY_OF_WEEK) - 1];
  }

  public String formatPercent(float value) {
    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
    String format = "";
    // The cast truncates toward zero, so 0.456 becomes 45.6 and then 45, and -0.019 becomes -1.
    Object[] objArr = new Object[] {Integer.valueOf((int) (value * 100))};
    String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");

    return format2 ;
  }

  public String formatInt(int value) {
    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
    String format = "";
    Object[] objArr = new Object[] {Integer.valueOf(value)};
    String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");

    return format2;
  }

  public String formatDate(Date date, String pattern) {
    return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
  }

  public Date parseDate(String tem, String pattern ) {
    // A malformed pattern throws here, outside the try, so that exception reaches the caller.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    Date date;
    try {
      date = simpleDateFormat.parse(tem);
    } catch (Exception e) {
      // Any exception from parsing yields the current time instead of an error, so callers cannot
      // tell a failed parse from a real "now".
      date = new Date();
    }
    return date;
  }

}
