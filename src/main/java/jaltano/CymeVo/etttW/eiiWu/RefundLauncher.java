/*
 * Opens the refund activity from any kind of context.
 */
package jaltano.CymeVo.etttW.eiiWu;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilaria.lazyprofit.activity.RefundH5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class RefundLauncher {

    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, RefundH5Activity.class);
        // A context that is not an activity has no task to join, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
