package app.main.module.settings;

import app.startup.lifecycle.InitConfig;
import app.startup.lifecycle.LifecycleCallbacks;

import android.app.Application;

import servicekit.core.api.registry.ServiceHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppModule implements LifecycleCallbacks {
    @Override
    public void onCreate(Application application, boolean bl, boolean bl2) {
    }

    @Override
    public Function1<ServiceHost, Unit> provideServiceRegistrant() {
        return AppModule$FragmentRegistrant.INSTANCE;
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean bl) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean bl) {
    }

    @Override
    public void onBaseContextAttached(Application application, boolean bl, boolean bl2) {
    }

    @Override
    public void onAttributionComplete(Application application, InitConfig initConfig, boolean flag) {
        LifecycleCallbacks.Companion.onAttributionComplete(this, application, initConfig, flag);
    }
}
