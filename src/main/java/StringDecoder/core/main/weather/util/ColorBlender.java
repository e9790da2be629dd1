/*
 * Blends two ARGB colors by interpolating every channel, alpha included, weighting the end color
 * by ratio.
 */
package StringDecoder.core.main.weather.util;

import android.graphics.Color;

public class ColorBlender
{
    public static int blend(float ratio, int startColor, int endColor) {
        int r1 = Color.red(startColor);
        int g1 = Color.green(startColor);
        int b1 = Color.blue(startColor);
        int a1 = Color.alpha(startColor);
        int r2 = Color.red(endColor);
        int g2 = Color.green(endColor);
        int b2 = Color.blue(endColor);
        // Each channel is start plus ratio times the difference, truncated by the cast: red 0 to
        // 200 at ratio 0.5 gives 100.
        int r3 = (int) (r1 + (r2 - r1) * ratio);
        int g3 = (int) (g1 + (g2 - g1) * ratio);
        int b3 = (int) (b1 + (b2 - b1) * ratio);
        int a3 = (int) (a1 + (Color.alpha(endColor) - a1) * ratio);
        return Color.argb(a3,r3,g3,b3);
    }
}
