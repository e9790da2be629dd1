package common.ui.view.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners that ignore repeated taps within an interval.
 */
public final class ViewClicks {

    public static final long DEFAULT_INTERVAL = 500L;

    /**
     * mask bit 1 set: the interval is left at its default.
     */
    public static void setOnThrottledClick(View view, long interval, final Function1<? super View, Unit> action,
                                           int mask, Object marker) {
        final long gap = (mask & 1) != 0 ? DEFAULT_INTERVAL : interval;
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < gap) {
                    return;
                }
                lastClick = now;
                action.invoke(v);
            }
        });
    }
}
