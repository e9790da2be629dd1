/*
 * Builds the intent for the VIP purchase activity and can also start it. createIntent copies each
 * argument into its own extra, and start passes the result to startActivity on the same context.
 * Nullable arguments are written as null extras instead of being skipped, except extendExtra,
 * which is added only when present.
 */
package jaltano.CymeVo.etttW.eiiWu;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilaria.lazyprofit.activity.VipBuyActivity;

import app.feature.sync.StatsSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Starts VIP purchase activity with extras.
 */
public final class VipBuyLauncher {

    /**
     * Only context is checked for null. uid is a primitive and always has a value, while totalFee,
     * uidExtra, channelExtra, name, orderId and number may be null and are then put as null
     * values.
     */
    public static final Intent createIntent(
            final Context context,
            final String name,
            final String orderId,
            final int uid,
            final String number,
            final Integer totalFee,
            final StatsSource config,
            final Float uidExtra,
            final Integer channelExtra,
            final HashMap<String, String> extendExtra
    ) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Intent intent = new Intent(context, VipBuyActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uidExtra);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), channelExtra);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), totalFee);
        // Without a config, all three count extras are put as null; otherwise they come from
        // getTotalCount, getRetryCount and getErrorCount.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config != null ? config.getTotalCount() : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config != null ? config.getRetryCount() : null);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config != null ? config.getErrorCount() : null);
        if (extendExtra != null) {
            // HashMap is Serializable, so the whole map travels as a single extra.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extendExtra);
        }
        // The flag depends on the context given to createIntent, so the intent must be started
        // from that same context, as start does.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Takes the same arguments as createIntent and launches the result at once; callers that need
     * to change the intent first can call createIntent themselves.
     */
    public static final void start(
            final Context context,
            final String name,
            final String orderId,
            final int uid,
            final String number,
            final Integer totalFee,
            final StatsSource config,
            final Float uidExtra,
            final Integer channelExtra,
            final HashMap<String, String> extendExtra
    ) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(createIntent(context, name, orderId, uid, number, totalFee, config, uidExtra, channelExtra, extendExtra));
    }
}
