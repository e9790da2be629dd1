/*
 * Holds the account SDK's process-wide configuration in a single static Builder and starts the
 * SDK. initialize creates the holder from a context once, and the Builder setters then fill it in.
 * launch, called directly or through Builder.launch, registers an AccountPartImpl, logs a start
 * event carrying the device's Android ID, and may start a refresh login step. Every static getter
 * goes through getHolder, which creates a holder with a null context if none exists.
 */
package lib.account.sdk.core;

import app.module.core.support.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Locale;

import sdk.account.core.login.step.BaseRequest;
import sdk.account.core.login.step.EventListener;
import sdk.account.core.login.step.LoginConfig;
import sdk.account.core.login.step.LoginStep;
import sdk.account.core.login.step.ResultCallback;
import lib.account.sdk.core.util.CommonUtils;
import lib.account.sdk.core.util.DeviceInfo;
import lib.account.sdk.core.util.EventLogger;
import sdk.service.client.core.util.ReflectUtils;
import lib.account.sdk.parts.AccountParts;
import lib.common.runtime.AppRuntime;

public class AccountSdk {

    public static Builder holder;

    /**
     * Returns the application context so the SDK never keeps a shorter-lived context. It returns
     * null when the holder was made without a context.
     */
    public static Context getAppContext() {
        if (getHolder().appContext == null) {
            return null;
        }
        if (getHolder().appContext instanceof Application) {
            return getHolder().appContext;
        } else {
            return getHolder().appContext.getApplicationContext();
        }
    }

    public static ResultCallback getTokenLoader() {
        return getHolder().resultProvider;
    }

    public static EventListener getErrorHandler() {
        return getHolder().errorReporter;
    }

    public static LoginConfig getValueMapper() {
        return getHolder().config;
    }

    /**
     * Lazy creation is synchronized. A holder made here has no context, and a later initialize
     * returns it without replacing it.
     */
    public static synchronized Builder getHolder() {
        if (holder == null) {
            holder = new Builder(null);
        }

        return holder;
    }

    public static Locale getLocale() {
        return getHolder().locale;
    }

    public static boolean isWindowTranslucent() {
        return getHolder().debugMode;
    }

    public static void launch() throws Exception {
        // Reads the field directly instead of calling getHolder, so it never creates a holder.
        // With no holder it throws before anything is registered, which means initialize must run
        // first.
        if (null != holder) {
            AccountParts.register(new AccountPartImpl(AppRuntime.getContext()));
        } else {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The reflective calls are gated by feature flag 3 and are optional. Any exception they
        // throw is swallowed, so the event log and the refresh below still run.
        try {
            if (CommonUtils.isFeatureEnabled(3)) {
                ReflectUtils.invokeStaticMethodWithTypes(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class}, getAppContext());
                ReflectUtils.invokeStaticMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // failures here do not stop the launch
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The device's Android ID is added to the start event bundle alongside two fixed entries.
        String androidId = DeviceInfo.getInstance(getAppContext()).getAndroidId();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
        EventLogger.INSTANCE.logEvent(bundle);
        // A login step of type 11 is started with a null argument, and only when the network is
        // available and CommonUtils reports that a refresh is needed.
        if (AppRuntime.isNetworkAvailable()) {
            if (CommonUtils.isRefreshNeeded(getAppContext())) {
                LoginStep.Factory.create(getAppContext(), 11).start(null);
            }
        }
    }

    public static int getVersion() {
        return 1;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Double-checked creation: only the first call's context is stored. Later calls, or a holder
     * already made by getHolder, return the existing Builder and ignore their context argument.
     */
    public static Builder initialize(Context context) {
        if (holder == null) {
            synchronized (AccountSdk.class) {
                if (holder == null) {
                    holder = new Builder(context);
                }
            }
        }
        return holder;
    }

    /**
     * Mutable settings record shared through AccountSdk.holder. Its setters return this, so calls
     * can be chained after initialize.
     */
    public static class Builder {

        public Context appContext;
        public ResultCallback resultProvider;
        public EventListener errorReporter;
        public boolean debugMode = false;
        public Locale locale = null;
        public LoginConfig config;

        public Builder(Context context) {
            this.appContext = context;
        }

        // the request is not kept
        public Builder setBaseRequest(BaseRequest request) {
            return this;
        }

        // the flag is not applied
        public Builder setDebugMode(boolean b) {
            return this;
        }

        public Builder setErrorReporter(EventListener errorReport) {
            errorReporter = errorReport;
            return this;
        }

        public Builder setResultProvider(ResultCallback resultProvider) {
            this.resultProvider = resultProvider;
            return this;
        }

        public Builder setConfig(LoginConfig loginConfig) {
            this.config = loginConfig;
            return this;
        }

        /**
         * Delegates to AccountSdk.launch, which works on the stored holder whether or not it is
         * this instance.
         */
        public void launch() throws Exception {
            AccountSdk.launch();
        }

    }
}
