package app.module.core.support;

import lib.ui.window.util.ActivityDecor;

import runtime.internal.base.Checks;

import app.common.ui.progress.screen.BoundActivity;
import compat.binding.LayoutBinding;
import app.common.ui.base.ViewPadding;

public final class ActivityBinder {


    public void bind(BoundActivity boundActivity, LayoutBinding viewContainer) {
        Checks.checkParameterNotNull(boundActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(viewContainer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ActivityDecor.setup(boundActivity);
        ActivityDecor.apply(boundActivity);
        ViewPadding.applyStatusBarPadding(viewContainer);
    }
}
