package jaltano.eeW.etttW.etttW.eitt.eheae;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import permission.guide.lib.core.ui.Item;
import runtime.app.context.AppContext;

// The floating window of the permission guide: a bar over the settings screen showing the current guide item
// (GuideManager.show fills it). Its action button closes the guide; a hidden guide view is shown again once the window
// has been laid out. contentView is a second window view of the guide; nothing in the tree opens one.
public final class GuideWindow implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public Item callback;
    public View rootView;
    public GuideView guideView;
    public View contentView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = newParams();
    public final WindowManager.LayoutParams contentParams = newParams();

    // Message 1001 with a view: show the view again.
    public final Handler resetHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1001 && message.obj instanceof View) {
                ((View) message.obj).setAlpha(1.0f);
            }
        }
    };

    public GuideWindow() {
        windowManager = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private static WindowManager.LayoutParams newParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -2,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        return params;
    }

    @Override
    public void onClick(View view) {
        GuideManager.getInstance().close();
    }

    @Override
    public void onGlobalLayout() {
        if (guideView != null && guideView.getAlpha() == 0.0f) {
            resetHandler.sendMessage(resetHandler.obtainMessage(1001, guideView));
        }
    }

    // Takes the guide's views off the screen.
    public void release() {
        resetHandler.removeCallbacksAndMessages(null);
        for (View view : new View[]{rootView, contentView}) {
            if (view != null && view.getParent() != null) {
                windowManager.removeView(view);
            }
        }
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        rootView = null;
        guideView = null;
        contentView = null;
    }
}
