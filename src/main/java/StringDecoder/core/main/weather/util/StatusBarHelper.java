/*
 * Looks up a dimension resource by decoded name, type and package, and returns its size in pixels.
 */
package StringDecoder.core.main.weather.util;

import android.content.Context;
import android.content.res.Resources;

import app.module.core.support.StringDecoder;

public class StatusBarHelper {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int barId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}));
        int barHeight = 0;
        // getIdentifier returns 0 when no such resource exists, so the method then returns a
        // height of 0.
        if (barId > 0) {
            barHeight = res.getDimensionPixelSize(barId);
        }
        return barHeight;
    }

}
