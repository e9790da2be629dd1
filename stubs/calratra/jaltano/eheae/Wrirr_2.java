// Stands for androidx.core.os.BundleKt (renamed, core-ktx): etttW = bundleOf.
package calratra.jaltano.eheae;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class Wrirr_2 {
    private Wrirr_2() {
    }

    @SafeVarargs
    public static Bundle etttW(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
