package app.main.core.view.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

// Sizes of the login dialog: its width in dp, the screen's width.
public final class DialogMetrics {
    public static final DialogMetrics INSTANCE = new DialogMetrics();

    public final int resolve(Context context, String buildTag) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
