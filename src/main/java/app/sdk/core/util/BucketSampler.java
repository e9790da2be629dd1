package app.sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

// Sampling of devices: each install draws a bucket once (kept in its preferences); isSampled(context, n) is true on
// one device in n (every device for n = 1, none for n <= 0), and stays the same for a device across runs.
public final class BucketSampler {
    private static final String PREFS = "sdk_sampling";
    private static final String KEY_BUCKET = "bucket";

    private BucketSampler() {
    }

    public static boolean isSampled(Context context, int rate) {
        if (rate <= 0) {
            return false;
        }
        return rate == 1 || bucket(context) % rate == 0;
    }

    private static synchronized int bucket(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int bucket = prefs.getInt(KEY_BUCKET, -1);
        if (bucket < 0) {
            bucket = new Random().nextInt(Integer.MAX_VALUE);
            prefs.edit().putInt(KEY_BUCKET, bucket).apply();
        }
        return bucket;
    }
}
