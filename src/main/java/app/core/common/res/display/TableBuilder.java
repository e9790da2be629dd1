package app.core.common.res.display;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts design sizes to pixels for the custom views.
 */
public final class TableBuilder {

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
