/*
 * Converts dp to whole pixels with the current display density, rounding halves up; for example,
 * density 1.5 and 3 dp give 4.5 + 0.5 = 5 px.
 */
package app.core.base.module.ui;

import runtime.app.context.AppContext;

public final class DensityUtils {

    public static final int dpToPx(int dp) {
        return (int) ((AppContext.getContext2().getResources().getDisplayMetrics().density * dp) + 0.5f);
    }
}
