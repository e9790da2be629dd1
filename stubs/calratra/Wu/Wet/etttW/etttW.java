// Stands for androidx.appcompat.content.res.AppCompatResources (renamed): aiiete = getDrawable.
package calratra.Wu.Wet.etttW;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class etttW {
    private etttW() {
    }

    public static Drawable aiiete(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
