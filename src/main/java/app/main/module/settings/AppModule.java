package app.main.module.settings;

import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;

import android.app.Application;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppModule implements Module {
    @Override
    public void onCreate(Application application, boolean bl, boolean bl2) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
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
    public void onAttributionComplete(Application application, ProgressState initConfig, boolean flag) {
        Module.DefaultImpls.onAttributionComplete(this, application, initConfig, flag);
    }
}
