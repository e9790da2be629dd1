/*
 * Makes an activity's status bar translucent and light-mode, then pads the given view binding to
 * clear it.
 */
package app.module.core.support;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import kotlin.jvm.internal.Intrinsics;

import app.common.ui.progress.screen.BoundActivity;
import androidx.viewbinding.ViewBinding;
import app.common.ui.base.ViewPadding;

public final class ActivityBinder {


    public void bind(BoundActivity boundActivity, ViewBinding viewContainer) {
        // Both arguments are null-checked first, so a null fails before any status-bar change is
        // applied.
        Intrinsics.checkNotNullParameter(boundActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewContainer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QMUIStatusBarHelper.translucent(boundActivity);
        QMUIStatusBarHelper.setStatusBarLightMode(boundActivity);
        ViewPadding.applyStatusBarPadding(viewContainer);
    }
}
