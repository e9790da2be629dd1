// Stands for androidx.core.app.ActivityCompat (renamed): Wet = finishAfterTransition.
package calratra.jaltano.Wrirr;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class aiiete {
    private aiiete() {
    }

    public static void Wet(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }
}
