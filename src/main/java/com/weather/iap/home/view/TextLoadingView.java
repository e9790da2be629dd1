/*
 * Shows a fixed loading message followed by one to three dots. The dot count cycles on a timer
 * driven by a Handler on the creating thread's Looper. startTicking queues the first tick, and
 * each tick re-queues the next. stopTicking clears the queue to end the cycle.
 */
package com.weather.iap.home.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 显示“加载中，请稍后”，并在末尾循环追加 1~3 个点
 */
public final class TextLoadingView extends TextView {
    public int dotCount = 1;
    public final Handler handler;

    public TextLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Looper looper = Looper.myLooper();
        // Throws if the view is built on a thread that has no Looper.
        Intrinsics.checkNotNull(looper);
        handler = new Handler(looper, msg -> {
            return handleTick(this, msg);
        });
    }

    public static final boolean handleTick(TextLoadingView view, Message msg) {
        view.advanceDots();
        return true;
    }

    public final void startTicking() {
        // The message code is ignored by the callback; each call starts one more tick chain.
        this.handler.sendEmptyMessageDelayed(300, 500L);
    }

    public final void stopTicking() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void advanceDots() {
        String text = "加载中，请稍后";
        int n = this.dotCount;

        for (int i = 0; i < n; ++i) {
            text = text + ".";
        }

        this.setText(text);
        n = this.dotCount;
        // Cycles the count through 1, 2, 3, then back to 1.
        if (n == 3) {
            this.dotCount = 1;
        } else {
            this.dotCount = n + 1;
        }

        // Rescheduling here keeps the cycle going until stopTicking removes the pending message.
        this.handler.sendEmptyMessageDelayed(300, 500L);
    }
}
