package sdk.common.base.util;

import android.content.Context;

import java.util.Random;

// Sampling of single calls: isSampled(context, n) lets one call in n through (every call for n = 1, none for n <= 0).
public final class RateSampler {
    private static final Random RANDOM = new Random();

    private RateSampler() {
    }

    public static boolean isSampled(Context context, int rate) {
        if (rate <= 0) {
            return false;
        }
        return rate == 1 || RANDOM.nextInt(rate) == 0;
    }
}
