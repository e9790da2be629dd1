/*
 * Forwards calls to other components, most of them after an EventLog entry under logTag. open
 * sends its two arguments through the LoginSdk helper's default-filling openUrl, and show passes
 * everything to VipBuyLauncher.start. addHandler and removeHandler register ResultCallback
 * listeners on the SyncManager singleton, while getSession and startSync ask that singleton
 * directly. initialize sets up WebViewPool. showDefaults and open$default fill defaulted arguments
 * from bit masks first. The class holds no state besides logTag.
 */
package app.feature.sync;

import app.module.core.support.StringDecoder;

import android.content.Context;

import app.core.base.callback.ResultCallback;
import app.browser.core.web.WebViewPool;
import jaltano.CymeVo.etttW.eiiWu.VipBuyLauncher;
import app.analytics.core.events.EventLog;
import sdk.account.core.LoginHelper;
import sdk.account.core.LoginSdk;
import sdk.account.core.LoginStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class WebLauncher implements LoginStore {

    /**
     * Tag for every EventLog call in this class.
     */
    public static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{});


    /**
     * 按 mask 的位补上默认参数后调用 show
     * */
    public static void
    showDefaults(
            WebLauncher weblauncher,
            Context context,
            String tag,
            String desc,
            int memberId,
            String roomId,
            Integer imageUrl,
            StatsSource source,
            Float from,
            Integer to,
            HashMap width,
            int mask,
            Object marker) {
        // Bits 2 through 512 each reset one parameter in order: 2 tag, 4 desc, 8 memberId to -1,
        // then 16 to 512 null roomId, imageUrl, source, from, to and width. For example, mask 6
        // nulls tag and desc and keeps the rest. Bit 1 and marker are unused.
        weblauncher.show(
                context,
                (mask & 2) != 0 ? null : tag,
                (mask & 4) != 0 ? null : desc,
                (mask & 8) != 0 ? -1 : memberId,
                (mask & 16) != 0 ? null : roomId,
                (mask & 32) != 0 ? null : imageUrl,
                (mask & 64) != 0 ? null : source,
                (mask & 128) != 0 ? null : from,
                (mask & 256) != 0 ? null : to,
                (mask & 512) != 0 ? null : width);
    }

    public static void open$default(WebLauncher instance, Context context, String roomId, int memberId, int mask, Object marker) {
        // Mask 6 yields open(context, "", -1). The empty string rather than null matters because
        // open rejects a null roomId.
        if ((mask & 2) != 0) {
            roomId = "";
        }
        if ((mask & 4) != 0) {
            memberId = -1;
        }
        instance.open(context, roomId, memberId);
    }

    public final void open(Context context, String roomId, int memberId) {
        // Both checks throw before logging, so a null roomId never reaches the helper.
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(roomId,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        // The argument order matches LifeIndexType.openUrlDefaults, where mask 2 swaps the null
        // address for the root path and roomId and memberId fill the folder-path and resource-id
        // slots.
        LoginHelper.openUrlDefaults(LoginSdk.Companion.get().getHelper(), context, null, roomId, memberId, 2, null);
    }


    public final void show(Context context, String tag, String desc, int memberId, String roomId, Integer imageUrl, StatsSource memberid, Float from, Integer to, HashMap<String, String> width) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only context is checked. Every other argument goes to VipBuyLauncher as passed, nulls
        // included.
        VipBuyLauncher.start(context, tag, desc, memberId, roomId, imageUrl, memberid, from, to, width);
    }

    public final void addHandler(ResultCallback handler) {
        Intrinsics.checkNotNullParameter(handler,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        // The registration lives in the SyncManager singleton, not in this launcher, so any
        // WebLauncher instance can remove it.
        SyncManager.INSTANCE.addListener(handler);
    }

    public final void removeHandler(ResultCallback handler) {
        Intrinsics.checkNotNullParameter(handler,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        SyncManager.INSTANCE.removeListener(handler);
    }

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        // The same pool call LifeIndexType.loadPage makes, using the pool's current poolSize.
        WebViewPool.Companion.getInstance().init(context, WebViewPool.Companion.getInstance().poolSize);
    }

    public final EquitySession getSession() {
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        return SyncManager.INSTANCE.getSession();
    }

    public final void startSync() {
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}), logTag);
        SyncManager.INSTANCE.syncIfReady();
    }
}
