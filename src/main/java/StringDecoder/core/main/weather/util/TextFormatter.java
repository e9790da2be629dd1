/*
 * Stateless formatting helpers used through the INSTANCE singleton: numbers and percents via
 * decoded patterns, default-locale date parsing and formatting, weekday lookup, and trimming
 * hourly weather lists to 24 entries.
 */
package StringDecoder.core.main.weather.util;

import app.module.core.support.StringDecoder;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

/**
 * 文本格式Formatter
 */
public final class TextFormatter {
    /**
     * 单例
     */
    public static final TextFormatter INSTANCE = new TextFormatter();

    /**
     * 格式化数字
     * @param number 数字
     * @return 格式化结果
     */
    public final String formatNumber(int number) {
        String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        return str;
    }

    /**
     * 格式化百分比
     * @param number 百分比
     * @return 格式化结果
     */
    public final String formatPercent(float number) {
        // The float is scaled by 100 and truncated before formatting, so 0.456 gives 45 and
        // negative values truncate toward zero.
        String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (number * 100));
        return str;
    }

    /**
     * 解析时间，传入时间格式
     * @param date 时间参数
     * @param format 格式
     * @return Date，解析失败时为当前时间
     */
    public final Date parseDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date result;
        try {
            result = sdf.parse(date);
        } catch (Exception exception) {
            // Any parse failure yields the current time, so callers never receive null.
            result = new Date();
        }
        return result;
    }

    /**
     * 格式化时间
     * @param date Date
     * @param format 格式
     * @return 格式化结果
     */
    public final String formatDate(Date date, String format) {
        String str = new SimpleDateFormat(format, Locale.getDefault()).format(date);
        return str;
    }

    /**
     * parseDate 的默认参数版本，mask 第二位置位时使用默认格式
     */
    public static Date parseDateDefault(TextFormatter formatter, String dateStr, String format, int mask, Object any) {
        // Only bit value 2 of mask matters: 2 or 3 selects the decoded default pattern, 0 or 1
        // keeps format; the last argument is ignored.
        return formatter.parseDate(dateStr, (mask & 2) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : format);
    }

    /**
     * 获取星期
     * @param date Date
     * @return 星期
     */
    public final String getWeekday(Date date) {
        String[] strArr = new String[7];
        Arrays.fill(strArr, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // seven-entry array.
        return strArr[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 最多保留24条逐小时数据
     * @param list 数据
     * @return 结果
     */
    public final List<Hour24WthBean> limitToDay(List<? extends Hour24WthBean> list) {
        // Caps the count at 24, and a null list counts as zero, so 30 entries keep the first 24.
        int count = Math.min(24, list == null ? 0 : list.size());
        List<Hour24WthBean> limited = list == null ? null : CollectionsKt.take(list, count);
        // Always returns a new mutable list, empty when the input is null.
        return CollectionsKt.toMutableList(limited == null ? new ArrayList<>() : limited);
    }
}
