/*
 * Maps numeric levels to display values. colorForLevel picks one of six color resources using the
 * upper bounds 50, 100, 150, 200 and 300. alphaForLevel turns a small integer into an opacity from
 * 0.2 to 0.7. Both methods are static and keep no state.
 */
package lib.weather.sdk.data.view.level;

import app.feature.main.weather.ResourceIds;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.content.res.Resources;

public class ColorLevels {

    // Decodes the class's strings once when it is loaded; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{109}, new byte[]{});
        StringDecoder.decode(new byte[]{-50}, new byte[]{-1, 23});
        StringDecoder.decode(new byte[]{104}, new byte[]{});
        StringDecoder.decode(new byte[]{-62}, new byte[]{});
        StringDecoder.decode(new byte[]{-118}, new byte[]{-66, 70});
        StringDecoder.decode(new byte[]{-70}, new byte[]{-113, 127});
        StringDecoder.decode(new byte[]{-114}, new byte[]{});
        StringDecoder.decode(new byte[]{7}, new byte[]{48, 57});
        StringDecoder.decode(new byte[]{-38}, new byte[]{});
        StringDecoder.decode(new byte[]{-103}, new byte[]{-96, 40});
    }

     /**
      * Bounds are inclusive and checked in ascending order, so the first bound the level does not
      * exceed wins. For example, 120 is above 50 and 100 and gets idRes, and anything above 300
      * gets maxRes. Negative levels fall into the first band.
      */
     public static int colorForLevel(Context context, int level) {
        if (level <= 50) {
            return context.getResources().getColor(ResourceIds.minRes);
        }
        if (level <= 100) {
            return context.getResources().getColor(ResourceIds.iconRes);
        }
        if (level <= 150) {
            return context.getResources().getColor(ResourceIds.idRes);
        }
        if (level <= 200) {
            return context.getResources().getColor(ResourceIds.layoutRes);
        }
        if (level <= 300) {
            return context.getResources().getColor(ResourceIds.forecastListRes);
        } else {
            return context.getResources().getColor(ResourceIds.maxRes);
        }
    }

     /**
      * Levels 0 and 1 share 0.2, and each step from 2 to 5 adds 0.1, so level 3 gives 0.4. Every
      * other value, including negatives and anything above 5, gets 0.7.
      */
     public static float alphaForLevel(int level) {
        final float alpha;
        switch (level) {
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
