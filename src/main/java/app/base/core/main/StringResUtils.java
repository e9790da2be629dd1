package app.base.core.main;

import runtime.app.context.AppContext;

/**
 * Strings of the app's resources, read through the application context.
 */
public final class StringResUtils {

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return AppContext.getContext().getString(resId, args);
    }
}
