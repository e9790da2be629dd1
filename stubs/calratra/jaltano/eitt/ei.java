// Stands for androidx.core.view.ViewCompat (renamed): ruhheatW = postInvalidateOnAnimation.
package calratra.jaltano.eitt;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ei {
    private ei() {
    }

    public static void ruhheatW(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
