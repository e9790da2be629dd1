// Stands for androidx.core.content.ContextCompat's colour lookup (renamed to compat.core.content.ContextColors);
// hands on to the real helper.
package compat.core.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
