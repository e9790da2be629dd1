package app.main.core.account.login;

import app.login.onekey.api.NetworkInfoProvider;
import app.login.onekey.api.SimInfoProvider;
import app.model.state.SimState;
import StringDecoder.base.common.service.StringResources;
import app.module.core.support.StringDecoder;
import base.module.vip.impl.DrawableIds;
import app.platform.core.wechat.version.VersionInfo;

import android.app.Application;
import android.content.Context;

import turW.tieheahs.etttW.etttW.DatabaseUpgrader;

import app.feature.sync.Config;
import sdk.account.core.LoginSdk;
import sdk.account.core.LoginStyle;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    public final void init() {
        final Application application = common.app.context.AppGlobals.getApplication();
        LoginSdk.Companion.init(new Config() {

            @Override
            public String getName() {
                return StringResources.INSTANCE.getAppInfo().getName(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getDomain() {
                return StringResources.INSTANCE.getAppInfo().getDomain(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getPath() {
                return Wet_2.errethrta(StringDecoder.decode(new byte[]{}, new byte[]{}), getDomain());
            }

            @Override
            public String getLocale() {
                return StringResources.INSTANCE.getAppInfo().getLocale(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getEndpoint() {
                return StringResources.INSTANCE.getAppInfo().getEndpoint(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getRegion() {
                return StringResources.INSTANCE.getAppInfo().getRegion(common.app.context.AppGlobals.getContext());
            }

            @Override
            public boolean isTracking() {
                return SimInfoProvider.INSTANCE.getSimInfo().getSimState(application) == SimState.READY;
            }

            @Override
            public String getAppId() {
                return StringResources.INSTANCE.getAppInfo().getAppId(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getPublicKey() {
                return StringResources.INSTANCE.getAppInfo().getPublicKey(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getSource() {
                return StringResources.INSTANCE.getAppInfo().getSource(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getUid() {
                return StringResources.INSTANCE.getAppInfo().getUid(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getKey() {
                return StringResources.INSTANCE.getAppInfo().getKey(common.app.context.AppGlobals.getContext());
            }

            @Override
            public String getSecret() {
                return StringResources.INSTANCE.getAppInfo().getSecret(common.app.context.AppGlobals.getContext());
            }

            @Override
            public void onNotify(Context context, String s, eitt.eWthra.Wu.etttW<CymeVo_2> callback) {
                if (callback == null) return;
                callback.invoke();
            }

            @Override
            public String getSdkVersion() {
                return VersionInfo.INSTANCE.getVersion();
            }

            @Override
            public String getNetworkType() {
                return NetworkInfoProvider.INSTANCE.getNetworkInfo().getNetworkType(application);
            }

            @Override
            public Integer getType() {
                return DrawableIds.iconHome;
            }

            @Override
            public boolean hasAccountRecord() {
                return DatabaseUpgrader.INSTANCE.getAccountRecord(common.app.context.AppGlobals.getContext()) != null;
            }

            @Override
            public boolean isEnabledFlag() {
                return hasAccountRecord() && !DatabaseUpgrader.INSTANCE.getAccountRecord(common.app.context.AppGlobals.getContext()).isEmpty();
            }

            @Override
            public String getTitle() {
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
