/*
 * Formats and parses dates with one shared SimpleDateFormat, and compares two dates by calendar
 * month. The format's pattern comes from StringDecoder.decode and it uses the Chinese locale.
 * getCurrentTime and parseDate both go through dateFormat, so text made by one can be read back by
 * the other.
 */
package StringDecoder.core.main.weather.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.module.core.support.StringDecoder;

public class DateUtil {


    /**
     * Built once in the static block from a decoded pattern string. Like any SimpleDateFormat made
     * this way, it reads and writes times in the default time zone.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 判断两个日期是否位于同一个月
     */
    public static boolean isSameMonth(Date date1, Date date2){
        Calendar cal1=Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2=Calendar.getInstance();
        cal2.setTime(date2);

        int year0=cal1.get(Calendar.YEAR);
        int year1=cal2.get(Calendar.YEAR);
        int month0 = cal1.get(Calendar.MONTH);
        int month1 = cal2.get(Calendar.MONTH);

        System.out.println(year0+"  "+month0);
        System.out.println(year1+"  "+month1);

        // Both year and month must match, because Calendar.MONTH alone repeats every year: month 0
        // in two different years gives false. Both calendars use the default time zone, so
        // instants near midnight at a month boundary depend on that zone.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
    }

    public static String getCurrentTime(){
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static Date parseDate(String lastUpdate){
        Date date = new Date();

        // If lastUpdate does not match the pattern, the stack trace is printed and the method
        // returns the current time from the initial new Date() instead of failing.
        try {
            date = dateFormat.parse(lastUpdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


}
