/*
 * Date helpers that format the current time and compare two time strings, each through a
 * SimpleDateFormat built from a decoded pattern.
 */
package StringDecoder.core.main.weather.util;

import app.module.core.support.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {
    /**
     * 获取当前时间
     * @return  当前时间
     */
    public static String getCurrentTime(){
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat sf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 判断oldTime是否在newTime之后
     * @param oldTime
     * @param newTime
     * @return 是否在newTime之后
     */
    public static boolean isAfter(String oldTime, String newTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 将字符串形式的时间转化为Date类型的时间
            Date a = null;
            Date b = null;
            try {
                // If either string fails to parse, its Date stays null and the comparison below
                // throws, which the outer catch turns into a false result.
                a = sdf.parse(oldTime);
                b = sdf.parse(newTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only a strictly later time counts: equal times return false.
            if (a.getTime() > b.getTime()) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
