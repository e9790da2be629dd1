// Stands for androidx.core.content.ContextCompat (renamed): aiiete = getColor, Wrirr = getDrawable.
package calratra.jaltano.WaWuihit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class etttW {
    private etttW() {
    }

    public static int aiiete(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable Wrirr(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
