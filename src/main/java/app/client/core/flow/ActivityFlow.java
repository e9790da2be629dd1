/*
 * Runs a gated flow for the current activity: when enabled, it reports the price of the cached
 * order matching the selected key, then passes control through an account gate. The gate may first
 * show an ad, then checks stored login auth and runs one of two callbacks. Shared static state
 * (enabled, selectedKey, reportTag) is set through the nested Selector and read by every instance.
 * Auth checks are deferred onto the main thread through MainThread, so callbacks run after the
 * calling method returns.
 */
package app.client.core.flow;

import app.module.core.support.StringDecoder;

import android.app.Activity;

import sdk.account.core.LoginSdk;
import app.feature.sync.Config;
import app.client.core.Strings;
import app.shell.web.analytics.Analytics;
import app.analytics.core.events.PaymentBundle;
import sdk.account.core.callback.LoginFlowCallback;
import jaltano.CymeVo.etttW.We.CommentCache;
import app.client.core.dispatch.Dispatcher;
import app.equity.data.model.OrderSnapshot;
import app.client.common.util.ToastUtil;
import app.feature.sync.SyncManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFlow {

    /* 类 */

    public static final class Selector {

        /**
         * Holds no state of its own; select and clear write the outer class's static fields.
         */
        public Selector() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-arg constructor.
         */
        public Selector(DefaultConstructorMarker marker) {
            this();
        }

        /* 方法 */

        public final void select(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Enabling before storing the key means trackTimedAction proceeds and then looks up
            // orders by this key.
            setEnabled(true);
            selectedKey = key;
        }

        public final void clear() {
            // Disabling makes later trackTimedAction calls return at once; the key is reset to
            // null as well.
            setEnabled(false);
            selectedKey = null;
        }
    }

    /* 字段 */

    public static boolean enabled;
    /**
     * Used for toasts, string lookup and the auth check in finishGate and finishSignIn.
     */
    public final Activity activity;
    /**
     * May be null; the constructor does not check it, and trackTimedAction then does nothing past
     * its log line.
     */
    public final Dispatcher dispatcher;
    public static String reportTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String selectedKey;
    /**
     * Single shared instance that callers use to toggle enabled and selectedKey.
     */
    public static final Selector selector = new Selector(null);

    public ActivityFlow(Activity activity, Dispatcher dispatcher) {
        // Throws if activity is null; dispatcher is not checked.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    /* 方法 */

    // Static entry points used by the callbacks below
    public static final void sendReportFor(ActivityFlow flow, String currency, String amountText, OrderSnapshot snapshot, double price) {
        flow.sendReport(currency, amountText, snapshot, price);
    }

    public static final void requireSignInFor(ActivityFlow flow, Function0 onSuccess, Function0 onFailure) {
        flow.requireSignIn(onSuccess, onFailure);
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final void gateAccountFor(ActivityFlow flow, Function0 onSuccess, Function0 onFailure) {
        flow.gateAccount(onSuccess, onFailure);
    }

    public final void trackTimedAction(String region, String currency, Function0<Unit> onComplete, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(region, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(currency, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // While the flow is disabled, no logging, report or gate happens and neither callback
        // runs.
        if (!enabled) {
            return;
        }
        Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Dispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // Reports the price of the selected product, then continues with the account gate
            final class ResultCallback extends Lambda implements Function1 {
                public ResultCallback() {
                    super(1);
                }

                public final void onResult(boolean result) {
                    Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Iterable iterable = CommentCache.instance.getCachedComments();
                    OrderSnapshot match = null;
                    if (iterable != null) {
                        // Scans the whole cache without stopping, so when several items share the
                        // selected name, the last one wins.
                        for (OrderSnapshot item : (Iterable<OrderSnapshot>) iterable) {
                            if (Intrinsics.areEqual(item.getProductName(), selectedKey)) {
                                match = item;
                            }
                        }
                    }
                    double price;
                    // Any missing match, missing extra, missing price or unparsable text yields
                    // 0.0; for example "12.50" gives 12.5, while "abc" is caught and gives 0.0.
                    if (match != null) {
                        try {
                            String priceText = match.getExtra() != null ? match.getExtra().getUnitPrice() : null;
                            if (priceText != null) {
                                price = Double.parseDouble(priceText);
                            } else {
                                price = 0.0;
                            }
                        } catch (Exception e) {
                            price = 0.0;
                        }
                    } else {
                        price = 0.0;
                    }
                    // region and currency fill sendReport's first two parameters by position; the
                    // report is sent before the gate starts.
                    ActivityFlow.sendReportFor(ActivityFlow.this, region, currency, match, price);
                    ActivityFlow.gateAccountFor(ActivityFlow.this, onComplete, onFailure);
                }

                @Override
                public Object invoke(Object o) {
                    // Unboxes the dispatcher's Boolean; the value is not used by onResult's body.
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            dispatcher.post(new ResultCallback());
        }
    }

    public final void requireSignIn(Function0<Unit> onSuccess, Function0<Unit> task) {
        // With no stored auth, the user is told by a toast, the cache and store are cleared, and
        // only the first callback runs.
        if (LoginSdk.shared.getHelper().getStore().getAuth() == null) {
            ToastUtil.showToast(this.activity, this.activity.getString(Strings.stringSecond));
            CommentCache.instance.clearCache();
            LoginSdk.shared.getHelper().getStore().clear();
            if (onSuccess != null) {
                onSuccess.invoke();
                return;
            }
            return;
        }
        // Defers the auth check to the main thread, so finishSignIn runs after this method
        // returns.
        MainThread.instance.post(() -> finishSignIn(this, onSuccess, task));
    }

    public final void sendReport(String currency, String amountText, OrderSnapshot snapshot, double price) {
        // Owner is null when no snapshot matched; amount and its text both come from price, so
        // 12.5 gives "12.5" and 0.0 gives "0.0".
        final PaymentBundle bundle = new PaymentBundle();
        bundle.setRegion(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.setCurrency(currency);
        bundle.setCode(amountText);
        bundle.setOwner(snapshot != null ? snapshot.getProductName() : null);
        bundle.setAmount(price);
        bundle.setAmountText(String.valueOf(price));
        // reportTag is static, so every report from any instance carries the same tag.
        bundle.setReport(reportTag);
        bundle.build().send();
    }

    public static final void finishGate(ActivityFlow flow, Function0 task, Function0 task2) {
        Intrinsics.checkNotNullParameter(flow, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(task2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isSignedIn = false;
        LoginFlowCallback auth = LoginSdk.shared.getHelper().getStore().getAuth();
        // Auth counts as signed in only if it exists and its onCheck returns true for this
        // activity.
        if (auth != null && auth.onCheck(flow.activity, true, false)) {
            isSignedIn = true;
        }
        // The cache is cleared on both branches; the login store is cleared only on success.
        CommentCache.instance.clearCache();
        if (isSignedIn) {
            LoginSdk.shared.getHelper().getStore().clear();
            if (task != null) {
                task.invoke();
            }
        } else {
            // task2 runs only when auth existed but failed onCheck; task is optional, task2 is
            // required.
            task2.invoke();
        }
    }

    /**
     * Same steps as finishGate; requireSignIn reaches it instead of finishGate.
     */
    public static final void finishSignIn(ActivityFlow flow, Function0 task, Function0 task2) {
        Intrinsics.checkNotNullParameter(flow, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(task2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isSignedIn = false;
        LoginFlowCallback auth = LoginSdk.shared.getHelper().getStore().getAuth();
        if (auth != null && auth.onCheck(flow.activity, true, false)) {
            isSignedIn = true;
        }
        CommentCache.instance.clearCache();
        if (isSignedIn) {
            LoginSdk.shared.getHelper().getStore().clear();
            if (task != null) {
                task.invoke();
            }
        } else {
            task2.invoke();
        }
    }

    /* 方法 */

    public final void gateAccount(Function0<Unit> onSuccess, final Function0<Unit> task) {
        // On a session count of zero with the config flag off, an ad is shown first and the
        // sign-in check runs from its callback; the direct check below is skipped.
        if (SyncManager.INSTANCE.getSession().getTimes() == 0 && !LoginSdk.shared.getConfig().isEnabledFlag()) {
            final Config config = LoginSdk.shared.getConfig();
            final Activity activity = this.activity;
            final class AdCallback extends Lambda<Unit> implements Function0<Unit> {
                public AdCallback() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    // Ends in requireSignIn rather than finishGate, so the two paths share the
                    // same auth handling.
                    ActivityFlow.requireSignInFor(ActivityFlow.this, onSuccess, task);
                }
            }
            Function0<Unit> callback = new AdCallback();
            config.showAd(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        // Same no-auth handling as requireSignIn: toast, clear cache and store, run only the first
        // callback.
        if (LoginSdk.shared.getHelper().getStore().getAuth() == null) {
            ToastUtil.showToast(this.activity, this.activity.getString(Strings.stringSecond));
            CommentCache.instance.clearCache();
            LoginSdk.shared.getHelper().getStore().clear();
            if (onSuccess != null) {
                onSuccess.invoke();
                return;
            }
            return;
        }
        MainThread.instance.post(() -> finishGate(this, onSuccess, task));
    }
}
