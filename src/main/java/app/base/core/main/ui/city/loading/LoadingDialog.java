/*
 * Shows a full-screen loading dialog whose spinner image bobs 20px down and back in an endless
 * loop. The spinner's resting top is captured on the first window focus change, and each animation
 * tick offsets from it. The animation only runs after startAnimation is called, and dismiss ends
 * it before closing. The close button dismisses the dialog whatever the cancelable setting.
 */
package app.base.core.main.ui.city.loading;

import app.base.core.main.LayoutIds;
import app.feature.main.weather.ThemeResourceIds;
import app.base.core.main.ViewIds;
import app.module.core.support.StringDecoder;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class LoadingDialog extends Dialog {
    public int baseTop;
    public boolean baseTopCaptured = false;
    public ImageView spinnerImage;
    public ValueAnimator animator;

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, ThemeResourceIds.loadingDialogTheme);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        setContentView(LayoutIds.dialogLoading);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // When cancelable is false, back presses and outside taps do nothing, and only the close
        // button or dismiss() closes the dialog.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        spinnerImage = findViewById(ViewIds.loadingImage);

        findViewById(ViewIds.closeButton).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(ViewIds.contentPanel).setOnClickListener(view -> {
            // Absorb clicks on the main content so they don't close the dialog
        });

        // The value runs 0 → 20 → 0 over 2000ms and restarts forever, eased at both ends.
        animator = ValueAnimator.ofInt(0, 20, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int i = (int) valueAnimator.getAnimatedValue();
                // baseTop stays 0 until onWindowFocusChanged captures the image's laid-out top.
                spinnerImage.setTop(baseTop + i);
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(2000);
    }

    public void startAnimation() {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void dismiss() {
        if (animator != null && animator.isRunning()) {
            // end() jumps to the final value and stops the infinite repeat before the window goes
            // away.
            animator.end();
        }
        super.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // The top is captured only once, after layout has positioned the image. Later focus
        // changes would otherwise record a top that already includes an animated offset.
        if (!baseTopCaptured) {
            baseTopCaptured = true;
            baseTop = spinnerImage.getTop();
        }
    }
}
