package app.feature.launch.initializer;

import app.module.core.support.StringDecoder;
import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import framework.service.core.registry.ServiceRegistry;

public final class PrivacyInitializer implements Module {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override public void onBaseContextAttached(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onCreate(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onAttributionComplete(final Application application, final ProgressState agreementState, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(agreementState, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Module.DefaultImpls.onAttributionComplete(this, application, agreementState, isActivityInitializer);
    }

    @Override public void onPrivacyAgreementAgreed(final Application application, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return Module.DefaultImpls.getServiceRegistrant(this);
    }
}
