package app.core.base.weather.chart.model;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One hour of the 24-hour trend: its weather code and temperature, and what the trend view works out for it.
 */
public final class HourEntry {
    public final String code;
    // the temperature
    public final int hour;
    public final String hourText;
    public final String normalizedHourText;
    // the wind level
    public int fallbackHour;
    // the air quality index
    public int cachedHour;
    public String airLabel;
    public Rect badgeRect;
    public Rect barRect;
    public Point point;

    public HourEntry(String code, int temperature, int hourOfDay) {
        this.code = code;
        this.hour = temperature;
        this.hourText = String.valueOf(hourOfDay);
        this.normalizedHourText = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
    }
}
