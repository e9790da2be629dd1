// Stands for androidx.core.graphics.drawable.DrawableCompat (renamed): turW = wrap, eitt = setTint.
package calratra.jaltano.calratra.ttt;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class etttW {
    private etttW() {
    }

    public static Drawable turW(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void eitt(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
