// Stands for androidx.core.content.ContextCompat.getColor (renamed to compat.res.color.ColorResolver).
package compat.res.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
