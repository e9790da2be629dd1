package sdk.common.util.tools;

import android.content.Context;

import app.sdk.core.util.BucketSampler;

// Whether this device reports the SDK's own events: one device in n (every device for n = 1, none for n <= 0),
// by the device's sampling bucket.
public final class ReportSwitch {
    private ReportSwitch() {
    }

    public static boolean isEnabled(Context context, int rate) {
        return BucketSampler.isSampled(context, rate);
    }
}
