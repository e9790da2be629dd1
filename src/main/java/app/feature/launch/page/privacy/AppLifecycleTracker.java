package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;
import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;

import android.app.Application;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import framework.service.core.registry.ServiceRegistry;

public final class AppLifecycleTracker implements Module {

    /**
     * Holds the elapsed-realtime value recorded when the base context is attached.
     */
    public static final class StartTimeHolder {
        public static final KProperty<Object>[] properties;
        public StartTimeHolder() {}

        public StartTimeHolder(final DefaultConstructorMarker marker) {
            this();
        }

        public final void setStartTime(final long value) {
            AppLifecycleTracker.getStartTimeDelegate().setValue(this, properties[0], value);
        }

        public final long getStartTime() {
            long value = ((Number) AppLifecycleTracker.getStartTimeDelegate().getValue(this, properties[0])).longValue();
            return value;
        }

        static {
            KProperty[] propertyArray = new KProperty[1];
            var property1 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StartTimeHolder.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Reflection.mutableProperty1(property1);
            propertyArray[0] = property1;
            properties = propertyArray;
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final StartTimeHolder startTimeHolder = new StartTimeHolder(null);
    public static final ReadWriteProperty<Object, Long> startTimeDelegate = Delegates.INSTANCE.notNull();
    public static final ReadWriteProperty getStartTimeDelegate() {
        return startTimeDelegate;
    }

    @Override public void onAttributionComplete(final Application application, final ProgressState agreementState, final boolean isActivityInitializer) {
        Module.DefaultImpls.onAttributionComplete(this, application, agreementState, isActivityInitializer);
    }

    @Override public void onBaseContextAttached(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTimeHolder.setStartTime(SystemClock.elapsedRealtime());
    }

    @Override public void onCreate(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onPrivacyAgreementAgreed(final Application application, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, final boolean isActivityInitializer) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return AppLifecycleRegistrar.INSTANCE;
    }
}
