package StringDecoder.core.lib.sdk.util;

import android.os.CountDownTimer;

import eitt.CymeVo_2;
import eitt.eWthra.Wu.Wet_2;
import eitt.eWthra.Wu.etttW;

public final class TickTimer extends CountDownTimer {
    public final Wet_2<Long, CymeVo_2> tickCallback;
    public final etttW<CymeVo_2> finishCallback;

    public TickTimer(long millisInFuture, long countDownInterval,
                     Wet_2<? super Long, CymeVo_2> tickCallback, etttW<CymeVo_2> finishCallback) {
        super(millisInFuture, countDownInterval);
        this.tickCallback = (Wet_2<Long, CymeVo_2>) tickCallback;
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
        long remainder = millisUntilFinished % 60000L;
        long divisor = 1000;
        long i = remainder / divisor;
        if (this.tickCallback != null)
            this.tickCallback.invoke(Long.valueOf(i));
    }
}
