/*
 * Compares dates and turns a timestamp into a short day label. isBetween works on Date values and
 * excludes both bounds, while isWithin parses three strings with one shared pattern and includes
 * them. relativeDayLabel parses a timestamp and first tries a today, yesterday or tomorrow label
 * from string resources. If that fails, it matches a day key against seven decoded values to pick
 * a weekday resource. Parse failures are printed and turned into false or into the fallback path
 * rather than thrown.
 */
package com.app.client.main.utils.common;

import app.feature.main.weather.StringIds;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    /**
     * Strict on both ends: a date equal to startDate or endDate gives false, and every date gives
     * false when endDate is not after startDate.
     */
    public static boolean isBetween(Date date, Date startDate, Date endDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendarFary = Calendar.getInstance();
        calendarFary.setTime(startDate);
        Calendar calendarng = Calendar.getInstance();
        calendarng.setTime(endDate);

        return calendar.after(calendarFary) && calendar.before(calendarng);
    }


    public static boolean isWithin(String dateString1, String dateString2,
                                   String dateString3) {

        // Only ParseException is caught; a null argument or an invalid pattern still throws out of
        // this method.
        try {
            String gettitleStrmat = StringDecoder.decode(new byte[]{}, new byte[]{});
            SimpleDateFormat sdf = new SimpleDateFormat(gettitleStrmat);
            Date startEntShop = sdf.parse(dateString2);         // из строки дату сделает дату
            Date endEntShop = sdf.parse(dateString3);
            Date newEntShop = sdf.parse(dateString1);

            // Equality at either bound is checked first so the range is inclusive. For bounds
            // 10:00 and 12:00, a value of 10:00 returns true here, 11:00 passes the strict check
            // below, and 12:01 fails it.
            if (newEntShop.getTime() == startEntShop.getTime()
                    || newEntShop.getTime() == endEntShop.getTime()) {

                return true;

            } else {
                Calendar calendar = Calendar.getInstance();

                calendar.setTime(newEntShop);

                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(startEntShop);

                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.setTime(endEntShop);


                return calendar.after(calendarStart) && calendar.before(calendarEnd);
            }

        } catch (ParseException e) {
            // A string that does not fit the pattern falls through to false, the same answer as an
            // out-of-range date.
            e.printStackTrace();
        }
        return false;
    }


    public static String relativeDayLabel(Context context, String reinstallWork, String timeMess) {
        String outText ="";

        String getSetTimeMessStringFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        DateFormat format = new SimpleDateFormat(getSetTimeMessStringFormat);
        try {
            long messTime = format.parse(timeMess).getTime();
            Calendar calendar = Calendar.getInstance();
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTimeInMillis(messTime);

            // The day difference is compared only within one calendar year. Dates across a year
            // boundary, such as 31 December seen on 1 January, get no relative label and go to the
            // weekday fallback.
            if (calendar.get(Calendar.YEAR) == calendarDate.get(Calendar.YEAR)) {
                // A positive value means the timestamp is in the past. With today as day 100 and a
                // timestamp on day 99, dayDiff is 1 and the label is yesterday. Any other
                // difference leaves outText empty.
                int dayDiff = calendar.get(Calendar.DAY_OF_YEAR) - calendarDate.get(Calendar.DAY_OF_YEAR);
                switch (dayDiff) {
                    case 0:
                        outText = context.getResources().getString(StringIds.today);
                        break;
                    case 1:
                        outText = context.getResources().getString(StringIds.yesterday);
                        break;
                    case -1:
                        outText = context.getResources().getString(StringIds.tomorrow);
                        break;

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A relative label wins; the weekday lookup is used only when parsing failed or the date
        // was not within one day of now.
        if (!TextUtils.isEmpty(outText)) {
            return outText;
        }

        // The seven decoded values are tried in order, and the first equal one picks the weekday
        // resource. A null or unmatched key returns the initial empty text.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday1);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday2);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday3);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday4);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday5);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday6);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reinstallWork)) {
            outText = context.getResources().getString(StringIds.weekday7);
        }
        return outText;
    }

}
