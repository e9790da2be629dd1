/*
 * Decides whether this device takes part in sampled behaviour by passing a Context and a rate to
 * RateSampler or BucketSampler. Only isSampledIn reads its rate from config. The other methods
 * pass a fixed rate of 1, and isSampledInDefault returns true outright whenever SdkContext reports
 * the network as available.
 */
package sdk.stats.core.util;

import android.content.Context;
import android.text.TextUtils;

import app.module.core.support.StringDecoder;
import app.sdk.core.util.BucketSampler;
import sdk.common.base.util.RateSampler;

public class SamplingPolicy {
    public static boolean isSampledIn() {
        // The default of 100 is kept when the config value is empty or not a number: "25" gives
        // 25, while "abc" keeps 100. A parsed value is not range-checked before it reaches
        // RateSampler.
        int sampleRate = 100;
        String sampleRateString = sdk.common.base.SdkContext.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(sampleRateString)) {
            try {
                sampleRate = Integer.parseInt(sampleRateString);
            } catch (Exception e) {
                // keep the default rate
            }
        }
        return RateSampler.isSampled(sdk.common.base.SdkContext.getContext2(), sampleRate);
    }

    public static boolean isServiceEnabled(Context ctx) {
        // isServiceEnabled, isServiceAllowed and isBucketAllowed make the same call.
        return BucketSampler.isSampled(ctx, 1);
    }

    public static boolean isServiceAllowed(Context ctx) {
        return BucketSampler.isSampled(ctx, 1);
    }

    public static boolean isSampledInDefault() {
        if (sdk.common.base.SdkContext.isNetworkAvailable()) {
            return true;
        }
        return RateSampler.isSampled(sdk.common.base.SdkContext.getContext2(), 1);
    }

    public static boolean isSampleAllowed(Context ctx) {
        // isSampleAllowed and isDisplayAllowed make the same call.
        return RateSampler.isSampled(ctx, 1);
    }

    public static boolean isBucketAllowed(Context ctx) {
        return BucketSampler.isSampled(ctx, 1);
    }

    public static boolean isDisplayAllowed(Context ctx) {
        return RateSampler.isSampled(ctx, 1);
    }
}
