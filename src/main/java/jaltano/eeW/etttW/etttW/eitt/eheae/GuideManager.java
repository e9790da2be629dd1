/*
 * Coordinates a permission guide through a singleton held by Holder. MessageHandler receives
 * message 1001 carrying a Pair of Context and key, and then either shows the guide overlay
 * directly through show() or opens the request activity. When it opens the activity, it queues
 * message 1002, which posts a notification and updates counters kept in preferences. show() finds
 * the Item for the key, creates the window and broadcast receiver on first use, inflates the guide
 * layout once, and then adds or updates it in the window manager. close() cancels pending messages
 * and tears down the receiver and window.
 */
package jaltano.eeW.etttW.etttW.eitt.eheae;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import android.util.Pair;
import app.sdk.device.util.BaseStrategy;
import app.sdk.device.util.EventLogger;
import app.sdk.device.util.KeepAliveManager;
import permission.guide.lib.core.NotificationHelper;
import app.sdk.device.util.PrefsHelper;
import permission.guide.lib.core.RomDetector;
import permission.guide.lib.core.ui.Item;
import lib.permission.request.core.ui.PermissionDialogResIds;
import lib.permission.request.core.ui.PermissionHolder;
import lib.permission.request.core.ui.PermissionRequestActivity;
import lib.permission.request.core.ui.ThemeResIds;
import runtime.app.context.AppContext;
import app.module.core.support.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GuideManager {
    /**
     * Three days in milliseconds (259,200,000). The handler compares the time since the stored
     * timestamp against this value.
     */
    public static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(3L);

    /**
     * Created on first use by show(); close() releases it and sets it back to null.
     */
    public GuideWindow guideWindow;
    /**
     * A null value means the receiver is not registered: show() registers it once, and close()
     * unregisters it and resets it to null.
     */
    public ActionReceiver receiver;
    /**
     * Read by the handler through isBusy(). While it is true, the 1002 notification fallback and
     * the 1003 logging are skipped.
     */
    public boolean busy;
    /**
     * findItem() searches this list while holding its monitor, so any code that changes the list
     * must hold the same lock.
     */
    public final List<Item> items = new ArrayList<>();
    /**
     * A zero-length final array, so the fallback search in findItem() never matches.
     */
    public final Item[] defaultItems = new Item[0];
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the first access
     * to Holder must happen on a thread that has a Looper.
     */
    public Handler handler;

    public GuideManager() {
        new HashSet<>();
        handler = new MessageHandler(this, (byte) 0);
    }

    /**
     * The byte argument only selects this overload; the constructor simply delegates to the
     * no-argument one.
     */
    public GuideManager(byte b) {
        this();
    }

    public static boolean isBusy(GuideManager manager) {
        return manager.busy;
    }

    /**
     * Shows the guide overlay for the item registered under key. When no item matches, it logs the
     * key and returns without creating anything.
     */
    public static void show(GuideManager manager, String key) {
        String logMessage;
        if (Holder.get().findItem(key) == null) {
            logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (manager.guideWindow == null) {
                manager.guideWindow = new GuideWindow();
            }
            if (manager.receiver == null) {
                manager.receiver = new ActionReceiver();
                IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Registered once for each receiver instance; close() reverses the registration.
                AppContext.getContext().registerReceiver(manager.receiver, intentFilter);
            }
            GuideWindow window = manager.guideWindow;
            if ((window.callback = Holder.get().findItem(key)) != null) {
                // On the first show, the layout is inflated, the GuideView is kept, and the window
                // becomes both the click listener and the global-layout listener.
                if (window.rootView == null) {
                    window.rootView = LayoutInflater.from(AppContext.getContext()).inflate(PermissionDialogResIds.guideLayout, null);
                    window.guideView = (GuideView) window.rootView.findViewById(ThemeResIds.guideView);
                    window.rootView.findViewById(ThemeResIds.actionButton).setOnClickListener(window);
                    window.rootView.getViewTreeObserver().addOnGlobalLayoutListener(window);
                } else {
                    ((GuideView) window.rootView.findViewById(ThemeResIds.guideView)).teWi();
                    // When the root view is already attached, its width is reset to -1
                    // (MATCH_PARENT) and its height to -2 (WRAP_CONTENT), and the GuideView is
                    // passed to the window's resetHandler as message 1001.
                    if (window.rootView.getParent() != null) {
                        Message message = Message.obtain();
                        message.what = 1001;
                        message.obj = window.guideView;
                        // updateViewLayout is called only when one of the dimensions differs,
                        // which avoids a relayout when both already match.
                        if (window.layoutParams.width != -1 || window.layoutParams.height != -2) {
                            window.layoutParams.width = -1;
                            window.layoutParams.height = -2;
                            try {
                                window.windowManager.updateViewLayout(window.rootView, window.layoutParams);
                            } catch (Exception exception) {
                                EventLogger.logWithTwoParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        window.resetHandler.sendMessage(message);
                    }
                }
                ((GuideView) window.rootView.findViewById(ThemeResIds.guideView)).jaltano(window.callback);
                // The root view is added only when it has no parent, because WindowManager.addView
                // throws for a view that is already attached.
                if (window.rootView.getParent() == null) {
                    try {
                        window.windowManager.addView(window.rootView, window.layoutParams);
                    } catch (Exception exception) {
                        EventLogger.logWithTwoParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // When the content view is attached, it is collapsed to 0 by 0 and the guide
                // view's alpha is set to 0.
                if ((window.contentView != null) && (window.contentView.getParent() != null)) {
                    window.contentParams.width = 0;
                    window.contentParams.height = 0;
                    window.guideView.setAlpha(0.0f);
                    try {
                        window.windowManager.updateViewLayout(window.contentView, window.contentParams);
                        // Success and failure both end the call here, so the log at the bottom is
                        // not reached on this path.
                        return;
                    } catch (Exception exception) {
                        EventLogger.logWithTwoParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
                return;
            }
            // Reached when the second lookup returns null even though the first lookup had found
            // an item for this key.
            logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        EventLogger.logWithTwoParams(logMessage, key);
    }

    public static GuideManager getInstance() {
        return Holder.get();
    }

    public static long getExpiryMillis() {
        return EXPIRY_MILLIS;
    }

    /**
     * Pending handler messages are removed first, so a queued 1001, 1002 or 1003 cannot act after
     * teardown. Null checks on the receiver and window make repeated calls harmless, but the
     * broadcast is sent on every call.
     */
    public final void close() {
        handler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            AppContext.getContext().unregisterReceiver(receiver);
            receiver = null;
        }
        if (guideWindow != null) {
            guideWindow.release();
            guideWindow = null;
        }

        AppContext.getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns the first item whose key equals key, scanning the locked list first and then
     * defaultItems. An item whose getKey() returns null makes equals throw.
     */
    public final Item findItem(String key) {
        synchronized (this.items) {
            for (Item item : this.items) {
                if (item.getKey().equals(key)) {
                    return item;
                }
            }

        }
        for (Item item : this.defaultItems) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Drives the guide flow by message code: 1001 starts it, 1002 runs after the request screen
     * opens, and 1003 runs after a notification. Messages 1001 and 1002 carry a Pair of Context
     * and key in obj.
     */
    public static final class MessageHandler
            extends Handler {

        public final GuideManager owner;

        public MessageHandler(GuideManager owner) {
            this.owner = owner;
        }

        /**
         * The byte argument only selects this overload; the constructor delegates to the
         * single-argument one.
         */
        public MessageHandler(GuideManager owner, byte b) {
            this(owner);
        }

        /**
         * The intent gets FLAG_ACTIVITY_CLEAR_TOP (0x4000000). It is wrapped with request code
         * 10102 and FLAG_UPDATE_CURRENT (134217728), so a repeated post replaces the earlier
         * extras. The method then queues 1003 500 ms later.
         */
        public final void postNotification(Context context, String key) {
            Intent intent = PermissionRequestActivity.createIntent(PermissionHolder.getInstance().getItem(key), context, key);
            intent.addFlags(0x4000000);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationHelper.showDefaultNotification(context, PendingIntent.getActivity(context, 10102, intent, 134217728));
            this.sendEmptyMessageDelayed(1003, 500L);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Clearing the queue first means only the newest message acts. For example, a new 1001
            // cancels a 1002 that is still queued.
            this.removeCallbacksAndMessages(null);

            Context context;
            String key;
            // obj must be a Pair of Context and String. Any other payload, including null, throws
            // here and the message is dropped.
            try {
                context = (Context) ((Pair) message.obj).first;
                key = (String) ((Pair) message.obj).second;
            }
            catch (Exception exception) {
                return;
            }
            // Nothing happens unless the context is non-null and the key is non-empty.
            if (context != null && !TextUtils.isEmpty(key)) {

                // Reads the stored timestamp and show counter, both defaulting to 0 when absent.
                // They are read for every code, though only 1001 and 1002 use them.
                long lastShownTime = PrefsHelper.getLong(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                int shownCount = PrefsHelper.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                switch (message.what) {
                    default: {
                        break;
                    }
                    // Follow-up check after the notification was posted
                    case 1003: {
                        if (!GuideManager.isBusy(owner)) {
                            EventLogger.logWithThreeParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL,
                                    Build.VERSION.RELEASE);
                        }
                        break;
                    }
                    // Request screen was opened; fall back to a notification and update the counters
                    case 1002: {
                        if (!GuideManager.isBusy(owner)) {
                            this.postNotification(context, key);
                            // The counter is capped at 3: for example, 2 becomes 3, but 3 stays 3.
                            if (shownCount < 3) {
                                PrefsHelper.putInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), shownCount + 1);
                            }
                            // The timestamp is refreshed only when the old one is more than
                            // EXPIRY_MILLIS old. It therefore marks the start of the current
                            // three-day window, not the latest show.
                            if (System.currentTimeMillis() - lastShownTime > GuideManager.getExpiryMillis()) {
                                PrefsHelper.putLong(context, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        System.currentTimeMillis());
                            }
                        }
                        break;
                    }
                    // Show the guide window directly or open the request screen
                    case 1001: {
                        // Taking the direct overlay path requires API 21 or higher,
                        // KeepAliveManager.requiredPermission granted, and both ROM checks false.
                        if (Build.VERSION.SDK_INT >= 21
                                && KeepAliveManager.isGranted(context, KeepAliveManager.requiredPermission)
                                && !RomDetector.matchesRestrictedRom() && !RomDetector.matchesLegacyRom()) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                                EventLogger.logWithOneParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            GuideManager.show(owner, key);
                            return;
                        }
                        // A strategy that exists but reports itself unsupported is logged with
                        // brand, model and release, and the flow stops. A null strategy continues.
                        BaseStrategy strategy = KeepAliveManager.getStrategy(key);
                        if (strategy != null && !strategy.isSupported()) {
                            EventLogger.logWithFourParams(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    Build.BRAND + StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.MODEL,
                                    Build.VERSION.RELEASE, key);
                            return;
                        }
                        // Already shown three times within the expiry period: only notify
                        if (shownCount >= 3 && System.currentTimeMillis() - lastShownTime <= GuideManager.getExpiryMillis()) {
                            this.postNotification(context, key);
                            return;
                        }

                        // Example: with the counter at 3 and a timestamp four days old, the expiry
                        // check above fails, so the request screen opens again and 1002 follows
                        // 500 ms later with the same Pair.
                        Message followUp = Message.obtain();
                        followUp.what = 1002;
                        followUp.obj = message.obj;
                        this.sendMessageDelayed(followUp, 500L);
                        PermissionRequestActivity.show(PermissionHolder.getInstance().getItem(key), context, key);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The JVM initializes this class only once, on first access, so INSTANCE is created a single
     * time by the thread that first reaches Holder.
     */
    public static final class Holder {
        public static final GuideManager INSTANCE = new GuideManager((byte) 0);

        public static GuideManager get() {
            return INSTANCE;
        }
    }
}
