/*
 * Lifecycle module that turns on the Baidu location and map services once the user agrees to the
 * privacy terms. It also hands the app's service registry the ServiceRegistrant that publishes
 * this feature's fragment service. Only the privacy-agreed hook and the registrant hook do work;
 * the other hooks are empty, and attribution falls back to the interface default.
 */
package StringDecoder.feature.weather.ui;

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

public final class MapSdkInitializer implements Module {
    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean isMainBundle) {
        LocationClient.setAgreePrivacy(true);
        // Both consent calls sit outside the try, so a failure there propagates, while a failure
        // in initialization or coordinate setup is only printed and startup carries on.
        SDKInitializer.setAgreePrivacy(AppContext.getContext(), true);

        try {
            SDKInitializer.initialize(AppContext.getContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBaseContextAttached(Application base, boolean isAttachInMainProcess, boolean isMainBundle) {
    }

    @Override
    public void onCreate(Application app, boolean isLaunchEnabled, boolean isMainBundle) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isMainBundle) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState result, boolean isMainBundle) {
        Module.DefaultImpls.onAttributionComplete(this, application, result, isMainBundle);
    }
}
