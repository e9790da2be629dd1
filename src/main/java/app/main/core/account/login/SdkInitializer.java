/*
 * Registers a Config with LoginSdk whose getters compute their values on each call rather than
 * storing them. Most strings come from the current StringResources instance with a fresh
 * AppContext.getContext(). The SIM check and the network type instead use the Application captured
 * once when init runs. Account state comes from DatabaseUpgrader.queryAccount, and five options
 * defer to Config.DefaultImpls.
 */
package app.main.core.account.login;

import app.login.onekey.api.NetworkInfoProvider;
import app.login.onekey.api.SimInfoProvider;
import app.core.state.ProgressState;
import StringDecoder.base.common.service.StringResources;
import app.module.core.support.StringDecoder;
import base.module.vip.impl.DrawableIds;
import com.tencent.mm.opensdk.constants.Build;

import android.app.Application;
import android.content.Context;

import turW.tieheahs.etttW.etttW.DatabaseUpgrader;
import runtime.app.context.AppContext;

import app.feature.sync.Config;
import sdk.account.core.LoginSdk;
import sdk.account.core.LoginStyle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitializer {
    /**
     * Eager singleton with no fields of its own, so each call to init passes a new Config object
     * to LoginSdk.Companion.init.
     */
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    public final void init() {
        // Captured once and shared by isTracking and getNetworkType; the other getters ask
        // AppContext again on every call.
        final Application application = AppContext.getContext();
        // The app-info strings are the flavor's StringResources: the name is its app name, the rest pair in the order
        // both are written (their values are hidden).
        LoginSdk.Companion.init(new Config() {

            @Override
            public String getName() {
                return StringResources.instance.get().getAppNameText(AppContext.getContext());
            }

            @Override
            public String getDomain() {
                return StringResources.instance.get().getRateText(AppContext.getContext());
            }

            @Override
            public String getPath() {
                // The path is a decoded prefix followed by getDomain(); Intrinsics.stringPlus
                // writes a null domain as the text "null".
                return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), getDomain());
            }

            @Override
            public String getLocale() {
                return StringResources.instance.get().getSubtitleText(AppContext.getContext());
            }

            @Override
            public String getEndpoint() {
                return StringResources.instance.get().getPrivacyText(AppContext.getContext());
            }

            @Override
            public String getRegion() {
                return StringResources.instance.get().getRetryText(AppContext.getContext());
            }

            @Override
            public boolean isTracking() {
                // True only when the SIM info equals ProgressState.ALTERNATE; every other state
                // gives false.
                return SimInfoProvider.COMPANION.get().getSimInfo(application) == ProgressState.ALTERNATE;
            }

            @Override
            public String getAppId() {
                return StringResources.instance.get().getCancelText(AppContext.getContext());
            }

            @Override
            public String getPublicKey() {
                return StringResources.instance.get().getPolicyText(AppContext.getContext());
            }

            @Override
            public String getSource() {
                return StringResources.instance.get().getOkText(AppContext.getContext());
            }

            @Override
            public String getUid() {
                return StringResources.instance.get().getExitText(AppContext.getContext());
            }

            @Override
            public String getKey() {
                return StringResources.instance.get().getHintText(AppContext.getContext());
            }

            @Override
            public String getSecret() {
                return StringResources.instance.get().getSimOperator(AppContext.getContext());
            }

            @Override
            public void onNotify(Context context, String s, kotlin.jvm.functions.Function0<Unit> callback) {
                // A null callback is ignored; otherwise it runs at once on the calling thread, and
                // context and s are not used.
                if (callback == null) return;
                callback.invoke();
            }

            @Override
            public String getSdkVersion() {
                // Reports the WeChat OpenSDK build version constant, not the app version.
                return Build.SDK_VERSION_NAME;
            }

            @Override
            public String getNetworkType() {
                return NetworkInfoProvider.INSTANCE.get().getSecondaryText(application);
            }

            @Override
            public Integer getType() {
                // The type is the drawable resource id iconHome.
                return DrawableIds.iconHome;
            }

            @Override
            public boolean hasAccountRecord() {
                // No caching: each call queries the account store again.
                return DatabaseUpgrader.queryAccount(AppContext.getContext()) != null;
            }

            @Override
            public boolean isEnabledFlag() {
                // Queries the store twice, once inside hasAccountRecord and once here. The &&
                // short-circuit keeps isEmpty from being called on a null result. A stored empty
                // value makes hasAccountRecord true but this false.
                return hasAccountRecord() && !DatabaseUpgrader.queryAccount(AppContext.getContext()).isEmpty();
            }

            @Override
            public String getTitle() {
                // These five getters use the interface's default implementations, so LoginSdk's
                // defaults apply unchanged.
                return Config.DefaultImpls.getTitle(this);
            }

            @Override
            public boolean isDebug() {
                return Config.DefaultImpls.isDebug(this);
            }

            @Override
            public boolean isCancelable() {
                return Config.DefaultImpls.isCancelable(this);
            }

            @Override
            public LoginStyle getStyle() {
                return Config.DefaultImpls.getStyle(this);
            }

            @Override
            public Integer getLogoId() {
                return Config.DefaultImpls.getLogoId(this);
            }

        });
    }
}
