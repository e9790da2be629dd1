/*
 * Singleton front for login: it boots the account SDK, drives carrier one-key verification through
 * JVerificationInterface, and forwards the remaining calls to LoginSdk's store and helper. The
 * one-key path is login, then init and onInitResult when JVerify is not ready, then startVerify,
 * configureAuthPage and loginAuth, whose result reaches handleAuthResult; on code 6000 startLogin
 * restores a LoginStep with the returned content as token. Stored login state is read through
 * AccountStore.loadRecord by getToken, getUserId, isLoggedIn, start and computeChecksum. The
 * static flags loginAllowed and loginStarted are shared by all callers, and nothing in this class
 * resets loginStarted.
 */
package app.main.core.account.login;

import app.login.onekey.jverify.LoginStateManager;
import app.login.onekey.jverify.LoginState;
import app.login.onekey.api.NetworkInfoProvider;
import app.common.base.report.guard.check.LoginGuard;
import app.core.common.modules.events.ButtonBundle;
import app.common.base.report.message.ItemBuilder;
import app.common.base.report.message.MessageBuilder;
import base.module.vip.impl.ColorIds;
import app.main.core.account.Credentials;
import base.module.vip.impl.DrawableIds;
import app.main.core.account.feature.Flags;
import app.core.base.module.pay.PrefsAccessor;
import app.core.base.module.ui.DensityUtils;
import app.module.core.support.StringDecoder;
import app.main.core.view.dialog.DialogMetrics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import buildinfo.common.core.tag.BuildTagCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sdk.env.info.EnvironmentInfo;
import sdk.auth.core.boot.SdkBootstrap;
import lib.account.sdk.core.AccountSdk;
import sdk.account.core.login.step.LoginStep;
import sdk.account.core.login.step.EventListener;
import sdk.account.core.login.step.LoginConfig;
import sdk.account.core.login.model.LoginResult;
import app.sdk.core.account.util.SecurityUtils;
import app.sdk.core.account.util.AccountUtils;
import app.sdk.core.account.store.AccountStore;
import app.sdk.core.account.session.SessionState;

import sdk.account.core.LoginHelper;
import sdk.account.core.LoginSdk;
import sdk.account.core.LoginStore;
import sdk.account.core.Session;
import sdk.account.core.callback.LoginFlowCallback;
import sdk.account.core.flow.ActionCallback;

public final class LoginManager {
    /**
     * Written only through setLoginAllowed in this class; when true, canLogin returns true without
     * consulting PrefsAccessor.
     */
    public static boolean loginAllowed;
    /**
     * Set by startVerify for a specific CarrierErrorState; once true, each later startVerify call
     * returns at once.
     */
    public static boolean loginStarted;
    public static final LoginManager INSTANCE = new LoginManager();
    /**
     * Second name for INSTANCE; both fields hold the same object.
     */
    public static final LoginManager instance = INSTANCE;

    /**
     * Boots SdkBootstrap with the context and app key, then configures AccountSdk with the static
     * config and errorReporter, a new ResultCallback and a LoginCallbackAdapter, and launches it
     * with debug mode on.
     */
    public final void initSdk() {
        SdkBootstrap.init(EnvironmentInfo.getContext2(), Credentials.INSTANCE.getAppKey());
        // Exceptions from the builder chain are swallowed, so a failed launch returns normally;
        // SdkBootstrap.init sits outside the try and its exceptions still propagate.
        try {
            AccountSdk.Builder settings = AccountSdk.initialize(EnvironmentInfo.getContext2());
            settings.setConfig(config);
            settings.setErrorReporter(errorReporter);
            settings.setDebugMode(true);
            settings.setResultProvider(new ResultCallback());
            settings.setBaseRequest(new LoginCallbackAdapter());
            settings.launch();
        } catch (Exception unused) {
        }
    }

    public final void setSdkFlag(boolean enabled) {
    }

    /**
     * True when loginAllowed is set; otherwise true only while now is still before PrefsAccessor's
     * start time and its count is exactly 1. Example: a start time an hour ahead with count 1
     * gives true, count 2 gives false, and any start time at or before now gives false.
     */
    public final boolean canLogin() {
        if (loginAllowed) {
            return true;
        }
        long pinnedTime = PrefsAccessor.INSTANCE.getStartTime();
        if (System.currentTimeMillis() >= pinnedTime) {
            return false;
        }
        return PrefsAccessor.INSTANCE.getCount() == 1;
    }

    public final void setLoginAllowed(boolean allowed) {
        loginAllowed = allowed;
    }

    /**
     * Shows a message, may latch loginStarted, installs the custom auth page and opens JVerify's
     * one-key auth; the result goes to handleAuthResult and page events to a new AuthPageListener.
     */
    public final void startVerify(Activity act) {
        if (loginStarted) {
            return;
        }
        // The custom views are built on this activity, so a null, finishing or destroyed one stops
        // here.
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return;
        }

        // Any exception from the message, the UI config or loginAuth is swallowed, so the caller
        // gets no sign of failure.
        try {
            MessageBuilder mb = new MessageBuilder();
            mb.setSummary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mb.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mb.build().show();

            // The state is read twice. The flag is set only when it is a CarrierErrorState whose
            // isSpecificError is true, and verification still continues in this same call.
            if (LoginStateManager.INSTANCE.getState() instanceof LoginState.CarrierErrorState) {
                if (((LoginState.CarrierErrorState) LoginStateManager.INSTANCE.getState()).isSpecificError()) {
                    loginStarted = true;
                }
            }

            configureAuthPage(act);
            JVerificationInterface.loginAuth(EnvironmentInfo.getContext2(), true,
                    (code, content, operator) -> handleAuthResult(act, code, content, operator),
                    new AuthPageListener());
        } catch (Exception unused) {
        }
    }

    /**
     * Does nothing for a null or empty token or an absent, finishing or destroyed activity;
     * otherwise it shows a message and restores LoginStep type 8 with the token in a Bundle,
     * reporting to a new LoginCompletionListener. Every Throwable, errors included, is swallowed.
     */
    public final void startLogin(Activity activity, String token) {
        try {
            if (token == null || token.length() == 0) {
            } else if (activity == null) {
            } else if (activity.isFinishing()) {
            } else if (activity.isDestroyed()) {
            } else {

                MessageBuilder mb = new MessageBuilder();
                mb.setSummary(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mb.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mb.build().show();

                // Type 8 is also one of the types listed in config.getTypes.
                LoginStep manager = LoginStep.Factory.create(activity, 8);
                Bundle extras = new Bundle();
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);

                manager.restore(extras, new LoginCompletionListener());
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Builds the JVerify UI: dialog theme, a centred spinning loading icon, a hint view for the
     * privacy checkbox, the number, slogan, login button and privacy layout, two app privacy
     * entries and a search icon at the top right. It then installs the config and shows a button
     * bundle.
     */
    public final void configureAuthPage(Activity act) {
        JVerifyUIConfig.Builder uiBuilder = new JVerifyUIConfig.Builder();

        uiBuilder.setDialogTheme(DialogMetrics.INSTANCE.resolve(EnvironmentInfo.getContext2(), BuildTagCheck.getBuildTag()), 345, 0, 0, true);

        final ImageView loadingView = new ImageView(act);
        loadingView.setImageResource(DrawableIds.iconLoading);
        // -2 is WRAP_CONTENT, and rule 13 is CENTER_IN_PARENT, so the loading icon is centred.
        RelativeLayout.LayoutParams existiingLp = new RelativeLayout.LayoutParams(-2, -2);
        existiingLp.addRule(13);
        loadingView.setLayoutParams(existiingLp);

        // Created on the application context rather than the activity, and later handed to
        // enableHintToast.
        final CustomToast toast = new CustomToast(EnvironmentInfo.getContext2());
        toast.setDuration(0);

        TextView toastText = new TextView(EnvironmentInfo.getContext2());
        toastText.setBackgroundResource(DrawableIds.iconBackground);
        toastText.setTextColor(-1);
        toastText.setTextSize(15.0f);
        toastText.setPadding(30, 20, 30, 20);
        toastText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        toast.setView(toastText);
        // Gravity 17 is CENTER.
        toast.setGravity(17, 0, 0);

        // Pivot type 1 is RELATIVE_TO_SELF at 0.5 on both axes, so the icon spins about its own
        // centre. A repeat count of -1 means infinite, one full turn per 1000 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(1000);

        uiBuilder.setAuthBGImgPath(StringDecoder.decode(new byte[]{}, new byte[]{})).setNavColor(ContextCompat.getColor(EnvironmentInfo.getContext2(), ColorIds.colorPrimary)).setLoadingView(loadingView, rotateAnimation).setLogoHidden(true).setNumberColor(-3289155);
        uiBuilder.setNumberTextBold(true).setNumberSize(28).setNumFieldOffsetY(37).setSloganTextColor(-4013374).setSloganTextSize(14);
        uiBuilder.setSloganOffsetY(190).setLogBtnImgPath(StringDecoder.decode(new byte[]{}, new byte[]{})).setLogBtnHeight(50).setLogBtnTextBold(true).setLogBtnTextSize(16);
        uiBuilder.setLogBtnTextColor(-1).setLogBtnOffsetY(121).setPrivacyCheckboxSize(26).setCheckedImgPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
        uiBuilder.setUncheckedImgPath(StringDecoder.decode(new byte[]{}, new byte[]{})).setPrivacyWithBookTitleMark(true).setPrivacyTopOffsetY(238).setPrivacyOffsetX(36).setPrivacyTextSize(11).enableHintToast(true, toast);
        uiBuilder.setPrivacyTextCenterGravity(true);
        uiBuilder.setPrivacyText(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The texts paired with the two privacy names come from NetworkInfoProvider's primary and
        // secondary text for the context.
        uiBuilder.setAppPrivacyOne(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkInfoProvider.INSTANCE.get().getPrimaryText(EnvironmentInfo.getContext2()));
        uiBuilder.setAppPrivacyTwo(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkInfoProvider.INSTANCE.get().getSecondaryText(EnvironmentInfo.getContext2()));

        uiBuilder.setAppPrivacyColor(ContextCompat.getColor(EnvironmentInfo.getContext2(), ColorIds.colorAccent), ContextCompat.getColor(EnvironmentInfo.getContext2(), ColorIds.colorSecondary));

        ImageView imageView = new ImageView(act);
        RelativeLayout.LayoutParams sousuoLp = new RelativeLayout.LayoutParams(-2, -2);
        // Adds 10 dp top and right margins; rules 11 and 10 with -1 (TRUE) align the icon to the
        // parent's right and top edges.
        sousuoLp.setMargins(0, DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), 0);
        sousuoLp.addRule(11, -1);
        sousuoLp.addRule(10, -1);
        imageView.setLayoutParams(sousuoLp);


        imageView.setImageResource(DrawableIds.iconSearch);
        // Clicking the icon calls onWeChatClick, which only shows an item and starts no login.
        uiBuilder.addCustomView(imageView, true, LoginManager::onWeChatClick);

        JVerifyUIConfig uiConfig = uiBuilder.build();

        // The same config object is passed for both parameters.
        JVerificationInterface.setCustomUIWithConfig(uiConfig, uiConfig);

        // Shown each time the auth page is configured, after the UI config is installed.
        ButtonBundle btnBundle = new ButtonBundle();
        btnBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        btnBundle.build().show();
    }

    public static final void onWeChatClick(Context context, View view) {
        ItemBuilder itemBuilder = new ItemBuilder();
        itemBuilder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemBuilder.build().show();
    }

    /**
     * Returns the stored record's accessToken. It returns null when there is no context, no
     * record, or loadRecord throws; a missing record also triggers clearRecord.
     */
    public final String getToken() {
        if (EnvironmentInfo.getContext2() == null) {
            return null;
        }

        try {
            LoginResult loginInfo = AccountStore.loadRecord(EnvironmentInfo.getContext2());

            if (loginInfo == null) {
                AccountStore.clearRecord(EnvironmentInfo.getContext2(), null);
            } else {
                return loginInfo.accessToken;
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public final String getUserId() {
        // isLoggedIn itself loads the record, so a logged-in call reads the store twice.
        // Exceptions from this second load are not caught here.
        LoginResult loginInfo = isLoggedIn() ? AccountStore.loadRecord(EnvironmentInfo.getContext2()) : null;
        return loginInfo == null ? null : loginInfo.id;
    }

    // true when the given time lies more than ten years ahead
    public final boolean isLongLived(long startTime) {
        // 1000*60*60*24 is 86,400,000 and fits in an int. Multiplying by 365L widens the value to
        // long before it can overflow, giving 315,360,000,000 ms with leap days ignored.
        return startTime - System.currentTimeMillis() > 1000 * 60 * 60 * 24 * 365L * 10L;
    }

    /**
     * Returns without calling the callback when LoginGuard says to skip. With a stored non-empty
     * accessToken it reports true and then clears SessionState; otherwise it starts LoginStep type
     * 11 through LoginCallbackWrapper, which reports the SDK's outcome.
     */
    public final void start(Context context, Function1<? super Boolean, Unit> callback) {

        if (LoginGuard.shouldSkip(context)) {
            return;
        }

        try {
            LoginResult loginInfo = AccountStore.loadRecord(context);

            // A record with a null accessToken throws NullPointerException, which the catch turns
            // into false.
            if ((loginInfo != null) && loginInfo.accessToken.length() > 0) {
                if (callback != null) {
                    callback.invoke(true);
                }

                SessionState.getInstance().clear();
            } else {
                LoginStep.Factory.create(context, 11).start(new LoginCallbackWrapper(callback));
            }

        } catch (Exception unused) {
            // Also reached if the callback itself throws on true, so it can be called twice, first
            // with true and then with false.
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    /**
     * True only when a context exists and a record loads; any Exception or AssertionError counts
     * as logged out. Unlike start, it does not check the record's token.
     */
    public final boolean isLoggedIn() {
        try {
            if (EnvironmentInfo.getContext2() == null) {
                return false;
            }

            return AccountStore.loadRecord(EnvironmentInfo.getContext2()) != null;
        } catch (Exception | AssertionError unused) {
        }

        return false;
    }

    /**
     * Signs the UTF-8 bytes of url with the record's signature, token and encrypted value through
     * SecurityUtils.sign. It returns null when there is no record, the encrypted value is null or
     * empty, or anything throws, including a null url.
     */
    public final String computeChecksum(Context context, String url) {
        try {
            LoginResult loginInfo = AccountStore.loadRecord(context);
            if (loginInfo != null) {
                String token = AccountUtils.getToken(loginInfo);
                String openId = AccountUtils.getSignature(loginInfo);
                String sessionKey = AccountUtils.getEncrypted(loginInfo);
                if ((sessionKey == null) || sessionKey.length() == 0) {
                    return null;
                } else {
                    byte[] bytes = url.getBytes(kotlin.text.Charsets.UTF_8);

                    return SecurityUtils.sign(context, openId, token, sessionKey, bytes);
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public final void login(Activity activity) {

        // One-key login runs only when not on an emulator, while PrefsAccessor is inactive and the
        // feature flag is on; otherwise the call does nothing.
        if (!app.sdk.core.util.EnvironmentChecks.isRunningOnEmulator() && !PrefsAccessor.INSTANCE.isActive() && Flags.INSTANCE.isFlagEnabled()) {
            if (!JVerificationInterface.isInitSuccess()) {
                // The init callback holds the activity and continues to startVerify through
                // onInitResult only on code 8000.
                JVerificationInterface.init(EnvironmentInfo.getContext2(), (i, str) -> onInitResult(activity, i, str));
            } else {
                startVerify(activity);
            }
        }
    }

    /**
     * Chooses the time to test with isLongLived: the session expiry when the helper is ready, else
     * the given time if it is non-zero, else PrefsAccessor's start time. Example: not ready with
     * time 0 tests the start time, and a start time eleven years ahead returns true.
     */
    public final boolean isExpired(long time) {
        long expireTime;
        if (isReady()) {
            expireTime = getSession().getExpiry();
        } else if (time != 0) {
            return isLongLived(time);
        } else {
            expireTime = PrefsAccessor.INSTANCE.getStartTime();
        }
        return isLongLived(expireTime);
    }

    /**
     * Maps the loginAuth result code. 6000 hands off to startLogin and shows nothing here; 2016
     * and 6002 show a message with summary, label and note; any other code shows only summary and
     * label.
     */
    public static final void handleAuthResult(final Activity activity, int code, String message, String token) {

        MessageBuilder messageBuilder;


        if (code == 2016) {

            messageBuilder = new MessageBuilder();
            String summary = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setSummary(summary);
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setLabel(label);
            String note = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setNote(note);

        } else if (code == 6000) {

            // The second callback value, the content, is used as the login token.
            INSTANCE.startLogin(activity, message);
            return;

        } else if (code == 6002) {

            messageBuilder = new MessageBuilder();
            String summary = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setSummary(summary);
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setLabel(label);
            String note = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setNote(note);

        } else {

            messageBuilder = new MessageBuilder();
            String summary = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setSummary(summary);
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            messageBuilder.setLabel(label);
        }

        messageBuilder.build().show();
    }

    /**
     * Init code 8000 continues to startVerify; any other code shows a message and stops the flow.
     */
    public static final void onInitResult(Activity activity, int code, String message) {
        if (8000 == code) {
            INSTANCE.startVerify(activity);
        } else {
            MessageBuilder messageBuilder = new MessageBuilder();
            messageBuilder.setSummary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageBuilder.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageBuilder.build().show();
        }
    }

    /**
     * Static LoginConfig given to AccountSdk in initSdk. Types 11 and 8 are the LoginStep types
     * that start and startLogin create.
     */
    public static final LoginConfig config = new LoginConfig() {
        @Override
        public int[] getTypes() {
            return new int[]{9, 11, 8};
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public String getAppId() {
            return Credentials.INSTANCE.getAppIdValue();
        }

        @Override
        public String getAppKey() {
            return null;
        }

        @Override
        public String getAppSecret() {
            // Here a failure to read the device secret becomes null, but getScope reads the same
            // value without a catch, so there the exception propagates.
            try {
                return EnvironmentInfo.getDeviceSecret();
            } catch (Exception unused) {
                return null;
            }
        }

        @Override
        public String getSignature() {
            try {
                return EnvironmentInfo.getDeviceToken();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public String getScope() {
            return EnvironmentInfo.getDeviceSecret();
        }

        @Override
        public String getChannel() {
            // The app secret is placed between two decoded strings.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + Credentials.INSTANCE.getAppSecret() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public Bundle getExtras() {
            // Each call returns a new, empty Bundle.
            return new Bundle();
        }
    };
    /**
     * Registered as the SDK error reporter in initSdk; its onEvent body is empty, so reported
     * events are dropped.
     */
    public static final EventListener errorReporter;

    static {
        errorReporter = new EventListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onEvent(Context context, int i, String str) {
            }
        };
    }

    public final void checkUpdate(Context context) {
        // 其余参数取默认值
        LoginHelper.openUrlDefaults(LoginSdk.Companion.get().getHelper(), context, null, null, 0, 14, null);
    }

    public final void addListener(app.core.base.callback.ResultCallback wXCallback) {
        LoginSdk.Companion.get().getStore().addListener(wXCallback);
    }

    public final void removeListener(app.core.base.callback.ResultCallback wXCallback) {
        LoginSdk.Companion.get().getStore().removeListener(wXCallback);
    }

    public final void openUrl(Context context, String url) {
        // 其余参数取默认值
        LoginStore.openUrlDefaults(LoginSdk.Companion.get().getStore(), context, url, null, 0,
                null, null, null, null, null, null, 1020, null);
    }

    /**
     * Returns the store account's isAuthorized value; no installation check happens here.
     */
    public final boolean isWxInstalled() {
        return LoginSdk.Companion.get().getStore().getAccount().isAuthorized();
    }

    public final void release() {
        LoginSdk.Companion.get().getStore().release();
    }

    public final void setup(Context context) {
        LoginSdk.Companion.get().getStore().initialize(context);
    }

    /**
     * The same account object that isWxInstalled queries and whose expiry isExpired reads.
     */
    public final Session getSession() {
        return LoginSdk.Companion.get().getStore().getAccount();
    }

    /**
     * isExpired uses this to decide whether the session expiry can be read.
     */
    public final boolean isReady() {
        return LoginSdk.Companion.get().getHelper().isReady();
    }

    /**
     * Registers a LoginFlowCallback on the helper whose onDone runs onLoginResult. start and
     * onClose do nothing, and onCheck returns true for every input.
     */
    public final void addLoginCallback(Function0<Unit> onLoginResult) {
        LoginSdk.Companion.get().getHelper().addCallback(new LoginFlowCallback() {

            @Override
            public void onDone() {
                onLoginResult.invoke();
            }

            @Override
            public void start(Activity activity, ActionCallback callback) {
            }

            @Override
            public boolean onCheck(Activity activity, boolean unused, boolean loggedIn) {
                return true;
            }

            @Override
            public void onClose(Activity activity) {
            }
        });
    }

    public final void openWeChat(Context context) {
        // 其余参数取默认值
        LoginStore.showDefaults(LoginSdk.Companion.get().getStore(), context, null, 0, 6, null);
    }
}
