package app.base.core.main;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import runtime.app.context.AppContext;

/**
 * Drawables of the app's resources, read through the application context.
 */
public final class DrawableResUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContext.getContext(), resId);
    }
}
