/*
 * Adapts Android's CountDownTimer to Kotlin function callbacks. Each tick passes the seconds part
 * of the remaining time to tickCallback, and completion runs finishCallback; either callback may
 * be null and is then skipped.
 */
package StringDecoder.core.lib.sdk.util;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TickTimer extends CountDownTimer {
    public final Function1<Long, Unit> tickCallback;
    public final Function0<Unit> finishCallback;

    public TickTimer(long millisInFuture, long countDownInterval,
                     Function1<? super Long, Unit> tickCallback, Function0<Unit> finishCallback) {
        super(millisInFuture, countDownInterval);
        // The unchecked cast is harmless because the callback is only ever invoked with a Long.
        this.tickCallback = (Function1<Long, Unit>) tickCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onFinish() {
        if (this.finishCallback != null)
            this.finishCallback.invoke();
    }

    // Reports the seconds part of the remaining time (0-59).
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole minutes are dropped first, then fractional seconds are truncated; for example
        // 125000 ms left gives 125000 % 60000 = 5000, and 5000 / 1000 = 5.
        long remainder = millisUntilFinished % 60000L;
        long divisor = 1000;
        long i = remainder / divisor;
        if (this.tickCallback != null)
            this.tickCallback.invoke(Long.valueOf(i));
    }
}
