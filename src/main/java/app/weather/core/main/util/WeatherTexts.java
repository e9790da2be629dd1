/*
 * Turns forecast data into display text and icons: a temperature trend summary, a count of days
 * whose codes match, wind direction and level, AQI bands, and text and drawables for weather
 * codes. Strings and drawables come from StringResUtils and DrawableResUtils by the ids in
 * StringIds and DrawableIds. countText calls hasMatchingCode on each day, which reads the shared
 * static matchCodes array. aqiLevelText and aqiIcon use the same AQI band limits (50, 100, 150,
 * 200, 300), so a change to one set of limits must be made in both.
 */
package app.weather.core.main.util;

import android.graphics.drawable.Drawable;

import app.base.core.main.DrawableResUtils;
import app.base.core.main.StringResUtils;
import app.weather.core.main.DrawableIds;
import app.weather.core.main.StringIds;
import kotlin.text.StringsKt;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;

public final class WeatherTexts {

  public static final WeatherTexts INSTANCE = new WeatherTexts();

  /**
   * Each code is compared, ignoring case, against both the day code and the night code of a
   * forecast. The array is public, static and mutable, so any change to it changes what countText
   * counts.
   */
  public static final String[] matchCodes = new String[] {
      "", "", "", "", "", "", "", ""
  };

  public String describeTempTrend(List<? extends ForecastBean> dailyList) {
    if (dailyList == null || dailyList.isEmpty()) {
      return "--";
    }
    float sum = 0f;
    for (ForecastBean item : dailyList) {
      if (item == null) continue;
      // Null entries add nothing to the sum, but they still count in the divisor below.
      sum += item.getMax();
    }
    float avgMax = sum / dailyList.size();//平均最高气温
    int hitCount = 0;
    // Worked example: maxima 8, 3, 2 give an average of 4.33. The drops are 5 (a hit, since it is
    // over 4) and 1, so the method returns "1". Maxima 9, 8, 7 produce no hits and return the
    // truncated average, "8度".
    if (avgMax < 10f) { // 均温低于10度：统计相邻两天最高温下降超过4度的次数
      for (int i = 0; i < dailyList.size() - 1; i++) {
        float currentTemp = dailyList.get(i).getMax();
        float nextTemp = dailyList.get(i + 1).getMax();
        float dropRate = currentTemp - nextTemp;
        if (dropRate > 4) {
          ++hitCount;
        }
      }
      if (hitCount == 0) {
        return "" + (int) avgMax + "度";
      } else {
        return hitCount + "";
      }
    } else if (avgMax > 25) { // 均温高于25度：统计相邻两天最高温上升超过4度的次数
      for (int i = 0; i < dailyList.size() - 1; i++) {
        float currentTemp = dailyList.get(i).getMax();
        float nextTemp = dailyList.get(i + 1).getMax();
        float riseRate = currentTemp - nextTemp;
        if (riseRate < -4) {
          ++hitCount;
        }
      }
      if (hitCount == 0) {
        return "" + (int) avgMax + "度";
      } else {
        return hitCount + "";
      }
    } else {
      // Averages from 10 to 25 inclusive return only the truncated average, with no trend count.
      return "" + (int) avgMax + "度";
    }
  }


  public String countText(List<? extends ForecastBean> dailyList) {
    if (dailyList == null || dailyList.isEmpty()) {
      return "--";
    }

    int matchCount = 0;
    for (ForecastBean day : dailyList) {
      if (INSTANCE.hasMatchingCode(day)) {
        ++matchCount;
      }
    }
    // With no matching days, a fixed resource string is returned; otherwise the count is placed
    // into a format string.
    if (matchCount==0){
      return  StringResUtils.getString(StringIds.matched_days_none);
    }else {
      return StringResUtils.formatString(StringIds.matched_days_count,matchCount);

    }
  }





  public String windLevelText(int level) {
    // Levels 3 through 9 each have their own branch, and every other value, negative ones
    // included, falls to the default.
    switch (level) {
      case 3:
        return "";
      case 4:
        return "";
      case 5:
        return "";
      case 6:
        return "";
      case 7:
        return "";
      case 8:
        return "";
      case 9:
        return "";
      default:
        return "";
    }
  }

  public String windDirectionText(Float degree) {
    if (degree == null) {
      return null;
    }
    String text = null;
    // The compass is cut at the .26 and .76 boundaries. The first test wraps around zero, so
    // negative values and values above 360 also count as north. Neighbouring sectors are merged,
    // so 11.26 to 78.76 is all northeast, and 200 falls in southwest. NaN matches no branch and
    // returns null.
    if (degree >=348.76 || degree <11.26) {
      text = StringResUtils.getString(StringIds.wind_north);
    } else if ((degree >= 11.26&&degree < 33.76) || (degree >=33.76 && degree < 56.26)||(degree >= 56.26 &&degree < 78.76)) {
      text = StringResUtils.getString(StringIds.wind_northeast);
    } else if (degree >= 78.76 && degree < 101.26) {
      text = StringResUtils.getString(StringIds.wind_east);
    } else if ((degree >= 101.26 && degree < 123.76) || (degree >= 123.76 && degree < 146.26)||(degree >= 146.26 && degree < 168.76)) {
      text = StringResUtils.getString(StringIds.wind_southeast);
    } else if (degree >= 168.76 && degree < 191.26) {
      text = StringResUtils.getString(StringIds.wind_south);
    } else if ( (degree >= 191.26 && degree < 213.76) || (degree >= 213.76 && degree < 236.26)||(degree >= 236.26 && degree < 258.76)) {
      text = StringResUtils.getString(StringIds.wind_southwest);
    } else if (degree >= 258.76 && degree < 281.26) {
      text = StringResUtils.getString(StringIds.wind_west);
    } else if (degree >=281.26 && degree < 303.76) {
      text = StringResUtils.getString(StringIds.wind_west_northwest);
    } else if ((degree >=303.76 && degree < 326.26) || (degree >= 326.26 && degree < 348.76)) {
      text = StringResUtils.getString(StringIds.wind_northwest);
    }
    // The direction word is wrapped in the shared wind direction format; a null direction is
    // returned as null and never formatted.
    return text != null ? StringResUtils.formatString(StringIds.wind_direction_format, text) : null;
  }

  public String windSpeedLevelText(float level) {
    Integer text = null;
    // Values below 1, negatives included, map to level 0. Values above 220 are tested before the
    // chain, so they return null and the chain can stop at 220. Each upper bound is inclusive:
    // 20.5 is over 19 and at most 28, so it gives level 4. NaN passes no test and returns null.
    if ( level < 1) {
      text = 0;
    }else if(level>220)
    {
      text = null;
    } else if (level <=5) {
      text = 1;
    } else if (level <= 11) {
      text =2;
    } else if (level <= 19) {
      text = 3;
    } else if (level <= 28) {
      text = 4;
    } else if (level <= 38) {
      text = 5;
    } else if (level <= 49) {
      text = 6;
    } else if (level <= 61) {
      text = 7;
    } else if (level <= 74) {
      text = 8;
    } else if (level <= 88) {
      text = 9;
    } else if (level <= 102) {
      text = 10;
    } else if (level <= 117) {
      text = 11;
    } else if (level <= 133) {
      text = 12;
    } else if (level <= 149) {
      text = 13;
    } else if (level <= 166) {
      text = 14;
    } else if (level <= 183) {
      text = 15;
    } else if (level <= 201) {
      text = 16;
    } else if (level <= 220) {
      text = 17;
    }
    return text != null ? StringResUtils.formatString(StringIds.wind_level_format, text) : null;
  }

  public String aqiLevelText(int aqi) {
    // The upper bounds are inclusive, so 50 falls in the first band and 51 in the second; negative
    // values land in the first band, and anything over 300 takes the last return.
    if (aqi <= 50) return "";
    if (aqi <= 100) return "";
    if (aqi <= 150) return "";
    if (aqi <= 200) return "";
    if (aqi <= 300) return "";
    return "";
  }

  public String weatherText(String weatherCode) {
    // A switch on a String throws NullPointerException when the code is null. Matching is
    // case-sensitive, and any unknown code returns "--". CLEAR_DAY and CLEAR_NIGHT share one text.
    switch (weatherCode) {
      case "CLEAR_DAY":
      case "CLEAR_NIGHT":
        return "";
      case "PARTLY_CLOUDY_DAY":
        return "";
      case "PARTLY_CLOUDY_NIGHT":
        return "";
      case "CLOUDY":
        return "";
      case "LIGHT_HAZE":
        return "";
      case "LIGHT_HAZE_NIGHT":
        return "";
      case "MODERATE_HAZE":
        return "";
      case "HEAVY_HAZE":
        return "";
      case "LIGHT_RAIN":
        return "";
      case "MODERATE_RAIN":
        return "";
      case "HEAVY_RAIN":
        return "";
      case "STORM_RAIN":
        return "";
      case "LIGHT_SNOW":
        return "";
      case "MODERATE_SNOW":
        return "";
      case "HEAVY_SNOW":
        return "";
      case "STORM_SNOW":
        return "";
      case "DUST":
        return "";
      case "SAND":
        return "";
      case "WIND":
        return "";
      case "FOG":
        return "";
      case "FOG_NIGHT":
        return "";
    }
    return "--";
  }

  public int weatherIconId(String weatherCode) {
    switch (weatherCode) {
      case "CLEAR_DAY":
        // CLEAR_DAY and FOG share the default drawable with unknown codes. A null code throws in
        // this switch, as it does in weatherText.
        return DrawableIds.ic_weather_default;
      case "CLEAR_NIGHT":
        return DrawableIds.ic_weather_clear_night;
      case "PARTLY_CLOUDY_DAY":
        return DrawableIds.ic_weather_partly_cloudy_day;
      case "PARTLY_CLOUDY_NIGHT":
        return DrawableIds.ic_weather_partly_cloudy_night;
      case "CLOUDY":
        return DrawableIds.ic_weather_cloudy;
      case "LIGHT_HAZE":
        return DrawableIds.ic_weather_light_haze;
      case "LIGHT_HAZE_NIGHT":
        return DrawableIds.ic_weather_light_haze_night;
      case "MODERATE_HAZE":
        return DrawableIds.ic_weather_moderate_haze;
      case "HEAVY_HAZE":
        return DrawableIds.ic_weather_heavy_haze;
      case "LIGHT_RAIN":
        return DrawableIds.ic_weather_light_rain;
      case "MODERATE_RAIN":
        return DrawableIds.ic_weather_moderate_rain;
      case "HEAVY_RAIN":
        return DrawableIds.ic_weather_heavy_rain;
      case "STORM_RAIN":
        return DrawableIds.ic_weather_storm_rain;
      case "LIGHT_SNOW":
        return DrawableIds.ic_weather_light_snow;
      case "MODERATE_SNOW":
        return DrawableIds.ic_weather_moderate_snow;
      case "HEAVY_SNOW":
        return DrawableIds.ic_weather_heavy_snow;
      case "STORM_SNOW":
        return DrawableIds.ic_weather_storm_snow;
      case "DUST":
        return DrawableIds.ic_weather_dust;
      case "SAND":
        return DrawableIds.ic_weather_sand;
      case "WIND":
        return DrawableIds.ic_weather_wind;
      case "FOG":
        return DrawableIds.ic_weather_default;
      case "FOG_NIGHT":
        return DrawableIds.ic_weather_fog_night;
      default:
        return DrawableIds.ic_weather_default;
    }
  }

  public Drawable weatherIcon(String weatherCode) {
    // The lookup goes through weatherIconId, so any new code needs a case there to get its own
    // icon.
    return DrawableResUtils.getDrawable(weatherIconId(weatherCode));
  }

  public Drawable aqiIcon(int aqi) {
    // These are the same six bands as aqiLevelText, each with an inclusive upper bound.
    int resId = aqi <= 50 ? DrawableIds.ic_aqi_level1 :
        aqi <= 100 ? DrawableIds.ic_aqi_level2 :
            aqi <= 150 ? DrawableIds.ic_aqi_level3 :
                aqi <= 200 ? DrawableIds.ic_aqi_level4 :
                    aqi <= 300 ? DrawableIds.ic_aqi_level5 : DrawableIds.ic_aqi_level6;
    return DrawableResUtils.getDrawable(resId);
  }


  public boolean hasMatchingCode(ForecastBean forecast) {
    if (forecast != null) {
      for (String code : matchCodes) {
        // The ignoreCase argument makes "fog" match "FOG". The loop returns on the first code that
        // matches either field, and a null forecast returns false.
        if (StringsKt.equals(code, forecast.getNight_code(), true) ||
            StringsKt.equals(code, forecast.getDay_code(), true)) {
          return true;
        }
      }
    }
    return false;
  }

}
