/*
 * Lifecycle module that sets up the Baidu location and map SDKs only when the privacy agreement is
 * accepted; attribution completion defers to the interface default and the other callbacks do
 * nothing. provideServiceRegistrant hands ServiceRegistrant to the framework as this module's
 * registration step.
 */
package app.feature.assistant.impl;

import StringDecoder.framework.lifecycle.Module;
import app.core.state.ProgressState;

import android.app.Application;

import runtime.app.context.AppContext;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

public final class SdkModule implements Module {

    @Override
    public void onBaseContextAttached(Application app, boolean z, boolean z2) {
    }

    @Override
    public void onCreate(Application app, boolean z, boolean z2) {
    }

    @Override
    public void onAttributionComplete(Application app, ProgressState result, boolean z2) {
        Module.DefaultImpls.onAttributionComplete(this, app, result, z2);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        // Consent flags are set outside the try, so they stick even if initialize throws; such a
        // failure is printed, and setCoordType is then skipped.
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(AppContext.getContext(), true);
        try {
            SDKInitializer.initialize(AppContext.getContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
