package app.core.base.ui.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts design sizes (dp, sp) to pixels.
 */
public final class DimenUtil {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(Context context, float dp) {
        return (int) dpToPx(context, dp);
    }

    /** Rounded to the nearest pixel. */
    public static int dpToPxScaled(Context context, float dp) {
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Rounded to the nearest pixel. */
    public static float spToPxScaled(Context context, float sp) {
        return (int) (spToPx(context, sp) + 0.5f);
    }
}
