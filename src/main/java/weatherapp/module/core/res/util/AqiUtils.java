/*
 * Maps an integer air-quality index to a text size, a label and a color, all chosen with the same
 * inclusive upper bounds 50, 100, 150, 200 and 300, with anything above 300 in a sixth bucket. Two
 * smaller static helpers parse the first token of a string as an int and turn a small level number
 * into an alpha; no method keeps state.
 */
package weatherapp.module.core.res.util;

import app.module.core.support.StringDecoder;
import weatherapp.module.core.res.ColorIds;

import android.content.Context;
import android.text.TextUtils;

public class AqiUtils {
    /**
     * Splits text on a decoded separator and parses only the first piece; text must not be null,
     * since split is called on it directly.
     */
    public static int parseLeadingInt(String text) {
        String[] split = text.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int value = -1;
        // An empty split result or an empty first piece skips parsing, so the method returns the
        // -1 sentinel.
        String last = (split != null && split.length > 0) ? split[0] : null;
        if (!TextUtils.isEmpty(last)) {
            try {
                value = Integer.parseInt(last);
            } catch (NumberFormatException e) {
                // parseInt threw before assigning, so a non-numeric first piece such as "12a" also
                // yields -1.
                e.printStackTrace();
                value = -1;
            }
        }

        return value;
    }

    /**
     * Determine the text size for the air quality
     *
     * @param aqi aqi
     * @return text size
     */
    public static int getTextSizeForLength(int aqi) {

        int textFontSize = 0;

        // Bounds are inclusive and each bucket adds 4: aqi 100 gives 24 and 101 gives 28; zero and
        // negatives get 20, anything over 300 gets 40.
        if (aqi <= 50) {
            textFontSize = 20;
        } else if (aqi <= 100){
            textFontSize = 24;
        } else if (aqi <= 150){
            textFontSize = 28;
        } else if (aqi <= 200){
            textFontSize = 32;
        } else if (aqi <= 300){
            textFontSize = 36;
        } else {
            textFontSize = 40;
        }

        return textFontSize;
    }
    /**
     * Returns one of six decoded labels with the same buckets as the size and color methods, so
     * aqi 150 takes the third label and 151 the fourth.
     */
    public static String getLevelLabel(int aqi) {

        String ensityLabel;

        if (aqi <= 50) {
            ensityLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 100){
            ensityLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 150){
            ensityLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 200){
            ensityLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (aqi <= 300){
            ensityLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            ensityLabel = StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        return ensityLabel;
    }

    /**
     * Determine the color of the air quality
     *
     * @param context context
     * @param aqi     aqi
     * @return color
     */
    public static int getColorForLevel(Context context, int aqi) {
        int aqiColor = 0;

        // Resolves a color resource through the context into a color int; e.g. aqi 250 passes the
        // 200 check and stops at 300, giving aqiVeryUnhealthyColor.
        if (aqi <= 50) {
            aqiColor = context.getResources().getColor(ColorIds.aqiGoodColor);
        } else if (aqi <= 100){
            aqiColor = context.getResources().getColor(ColorIds.aqiModerateColor);
        } else if (aqi <= 150){
            aqiColor = context.getResources().getColor(ColorIds.aqiSensitiveColor);
        } else if (aqi <= 200){
            aqiColor = context.getResources().getColor(ColorIds.aqiUnhealthyColor);
        } else if (aqi <= 300){
            aqiColor = context.getResources().getColor(ColorIds.aqiVeryUnhealthyColor);
        } else {
            aqiColor = context.getResources().getColor(ColorIds.aqiHazardousColor);
        }

        return aqiColor;
    }

    /**
     * Determine the color opacity
     *
     * @param value level
     * @return level alpha
     */
    public static float getAlphaForLevel(int value) {
        float alpha = 1.0f;
        // Levels 0 and 1 share 0.2, and each level after adds 0.1 up to 0.6 at 5; negatives and
        // values above 5 get 0.7, so the initial 1.0 is always replaced.
        switch (value) {
            case 0:
            case 1:
                alpha = 0.2f;
                break;
            case 2:
                alpha = 0.3f;
                break;
            case 3:
                alpha = 0.4f;
                break;
            case 4:
                alpha = 0.5f;
                break;
            case 5:
                alpha = 0.6f;
                break;
            default:
                alpha = 0.7f;
                break;
        }
        return alpha;
    }
}
