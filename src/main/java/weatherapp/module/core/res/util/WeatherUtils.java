/*
 * Converts weather data into display text and drawables. A condition code is found by a
 * case-insensitive linear scan of codes, and its position indexes two parallel tables, the string
 * array weatherNames and iconResIds, so all three must keep the same order. Wind direction in
 * degrees is binned into compass strings, and wind speed into a level string that can be wrapped
 * in the windLevelFormat template. The methods are static and read only the constant arrays, the
 * passed context or the app-wide context from AppContext.
 */
package weatherapp.module.core.res.util;

import app.module.core.support.StringDecoder;
import StringDecoder.feature.weather.ui.DrawableIds;
import StringDecoder.feature.weather.ui.IntegerIds;
import StringDecoder.feature.weather.ui.ResourceIdsAlt;

import android.content.Context;

import runtime.app.context.AppContext;
import hostapp.core.base.helper.TextHelper;

public class WeatherUtils {

    /**
     * Condition codes compared with equalsIgnoreCase; a code's position is the index both lookup
     * methods use.
     */
    public static final String[] codes = {};

    /**
     * Icon drawables, 22 entries, in the same order as codes; the code at position i maps to
     * iconResIds[i].
     */
    public static final int[] iconResIds = {
            DrawableIds.weatherIcon1,
            DrawableIds.weatherIcon2,
            DrawableIds.weatherIcon3,
            DrawableIds.weatherIcon4,
            DrawableIds.weatherIcon5,
            DrawableIds.weatherIcon6,

            DrawableIds.weatherIcon7,
            DrawableIds.weatherIcon8,
            DrawableIds.weatherIcon9,
            DrawableIds.weatherIcon10,
            DrawableIds.weatherIcon11,
            DrawableIds.weatherIcon12,

            DrawableIds.weatherIcon13,
            DrawableIds.weatherIcon14,
            DrawableIds.weatherIcon15,
            DrawableIds.weatherIcon16,
            DrawableIds.weatherIcon17,

            DrawableIds.weatherIcon18,
            DrawableIds.weatherIcon19,
            DrawableIds.weatherIcon20,
            DrawableIds.weatherIcon21,
            DrawableIds.weatherIcon22
    };

    // 通过code获取对应的天气状况字符串
    public static String getLocalizedNameByCode(final String code) {
            // Loads the localized names array from the application context on every call; entry i
            // must be the name for codes[i].
            String[] lans = AppContext.getContext().getResources().getStringArray(IntegerIds.weatherNames);
            int index = 0;
            // After the loop, index is the position of the first case-insensitive match, or
            // codes.length when none matched; a null code matches nothing because equalsIgnoreCase
            // returns false for null.
            for (final String id : codes) {
                if (id.equalsIgnoreCase(code)) {
                    break;
                }
                index++;
            }
            // With no match, returns a fallback string resolved through TextHelper instead of
            // indexing the names array.
            if (codes.length == index) {
                return TextHelper.resolve(AppContext.getContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // The names array needs at least codes.length entries, or this throws
            // ArrayIndexOutOfBoundsException.
            return lans[index];
        }

    // 通过code获取对应的icon res id
    public static int getIconResByCode(final String code) {
        // Same scan as getLocalizedNameByCode: index stops at the first case-insensitive match.
        int index = 0;
        for (final String id : codes) {
            if (id.equalsIgnoreCase(code)) {
                break;
            }
            index++;
        }
        // The test uses the icon table's length, so when codes and iconResIds are equally long an
        // unmatched code returns weatherIconDefault.
        if (iconResIds.length == index) {
            return DrawableIds.weatherIconDefault;
        }
        return iconResIds[index];
    }

    // 获取语言风向
    public static String getWindDirectionText(Context context, final int windDirection) {
        // Degrees are cut into 22.5-degree bins from 11.26, each closed below and open above. The
        // north test has no outer limits, so anything under 11.26 (negatives included) or at
        // 348.76 and up (360 and beyond included) gives windNorth; as windDirection is an int, 348
        // falls in the last bin and 349 is north.
        if (windDirection >= 348.76 || windDirection < 11.26) {
            return context.getResources().getString(ResourceIdsAlt.windNorth);
        } else if (windDirection >= 11.26 && windDirection < 33.76) {
            // Together with the next two branches this returns windNorthEast for every value from
            // 12 to 78.
            return context.getResources().getString(ResourceIdsAlt.windNorthEast);
        } else if (windDirection >= 33.76 && windDirection < 56.26) {
            return context.getResources().getString(ResourceIdsAlt.windNorthEast);
        } else if (windDirection >= 56.26 && windDirection < 78.76) {
            return context.getResources().getString(ResourceIdsAlt.windNorthEast);
        } else if (windDirection >= 78.76 && windDirection < 101.26) {
            // A single bin: values 79 to 101 give windEast.
            return context.getResources().getString(ResourceIdsAlt.windEast);
        } else if (windDirection >= 101.26 && windDirection < 123.76) {
            // This and the next two bins, 102 to 168, all give windSouthEast.
            return context.getResources().getString(ResourceIdsAlt.windSouthEast);
        } else if (windDirection >= 123.76 && windDirection < 146.26) {
            return context.getResources().getString(ResourceIdsAlt.windSouthEast);
        } else if (windDirection >= 146.26 && windDirection < 168.76) {
            return context.getResources().getString(ResourceIdsAlt.windSouthEast);
        } else if (windDirection >= 168.76 && windDirection < 191.26) {
            // 169 to 191 give windSouth.
            return context.getResources().getString(ResourceIdsAlt.windSouth);
        } else if (windDirection >= 191.26 && windDirection < 213.76) {
            // 192 to 258 across three bins give windSouthWest, then 259 to 281 give windWest.
            return context.getResources().getString(ResourceIdsAlt.windSouthWest);
        } else if (windDirection >= 213.76 && windDirection < 236.26) {
            return context.getResources().getString(ResourceIdsAlt.windSouthWest);
        } else if (windDirection >= 236.26 && windDirection < 258.76) {
            return context.getResources().getString(ResourceIdsAlt.windSouthWest);
        } else if (windDirection >= 258.76 && windDirection < 281.26) {
            return context.getResources().getString(ResourceIdsAlt.windWest);
        } else if (windDirection >= 281.26 && windDirection < 303.76) {
            // 282 to 348 across three bins give windNorthWest, meeting the north range at 349.
            return context.getResources().getString(ResourceIdsAlt.windNorthWest);
        } else if (windDirection >= 303.76 && windDirection < 326.26) {
            return context.getResources().getString(ResourceIdsAlt.windNorthWest);
        } else if (windDirection >= 326.26 && windDirection < 348.76) {
            return context.getResources().getString(ResourceIdsAlt.windNorthWest);
        }
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Buckets windSpeed by a strict bound of 1, then inclusive upper bounds 5, 11, 19, 28, 38, 49,
     * 61, 74, 88, 102, 117, 133, 149, 166, 183, 201 and 220, with the rest in a final branch. Each
     * branch has its own decoded level text, passed as the argument of the windLevelFormat string
     * when isWithUnit is true and returned bare otherwise.
     */
    public static String getWindSpeedText(Context context, final float windSpeed, final boolean isWithUnit) {
        // The test is strict, so 0.99 takes this branch and exactly 1.0 takes the next.
        if (windSpeed < 1) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {})) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (windSpeed <= 5) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 11) {
            // Bounds are inclusive floats: 11.0 stays here, 11.01 moves to the 19 branch.
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 19) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 28) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 38) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 49) {
            // e.g. 45.5 fails every check up to 38 and stops here at 49.
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 61) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 74) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 88) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 102) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 117) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 133) {
            // e.g. 130 passes 117 and stops here at 133.
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 149) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 166) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 183) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 201) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (windSpeed <= 220) {
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            // Speeds above 220 land here, and so does NaN, since every comparison with NaN is
            // false.
            return isWithUnit ? String.format(context.getResources().getString(ResourceIdsAlt.windLevelFormat),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }
}
