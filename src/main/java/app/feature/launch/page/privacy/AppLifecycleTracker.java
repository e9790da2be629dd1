package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;
import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.Module;

import android.app.Application;
import android.os.SystemClock;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wrirr.lanvoLin_2;
import eitt.eWthra.Wrirr.errethrta_2;
import eitt.surea.eee_2;

import framework.service.core.registry.ServiceRegistry;

public final class AppLifecycleTracker implements Module {

    /**
     * Holds the elapsed-realtime value recorded when the base context is attached.
     */
    public static final class StartTimeHolder {
        public static final eee_2<Object>[] properties;
        public StartTimeHolder() {}

        public StartTimeHolder(final eitt.eWthra.Wrirr.teWi_2 marker) {
            this();
        }

        public final void setStartTime(final long value) {
            AppLifecycleTracker.getStartTimeDelegate().etttW(this, properties[0], value);
        }

        public final long getStartTime() {
            long value = ((Number) AppLifecycleTracker.getStartTimeDelegate().aiiete(this, properties[0])).longValue();
            return value;
        }

        static {
            eee_2[] propertyArray = new eee_2[1];
            var property1 = new errethrta_2(lanvoLin_2.aiiete(StartTimeHolder.class),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            lanvoLin_2.Wrirr(property1);
            propertyArray[0] = property1;
            properties = propertyArray;
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final StartTimeHolder startTimeHolder = new StartTimeHolder(null);
    public static final eitt.uttrhetW.Wu_2<Object, Long> startTimeDelegate = eitt.uttrhetW.etttW.etttW.etttW();
    public static final eitt.uttrhetW.Wu_2 getStartTimeDelegate() {
        return startTimeDelegate;
    }

    @Override public void onAttributionComplete(final Application application, final ProgressState agreementState, final boolean isActivityInitializer) {
        Module.DefaultImpls.onAttributionComplete(this, application, agreementState, isActivityInitializer);
    }

    @Override public void onBaseContextAttached(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTimeHolder.setStartTime(SystemClock.elapsedRealtime());
    }

    @Override public void onCreate(final Application application, final boolean isPrivacyAgreementAgreed, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onPrivacyAgreementAgreed(final Application application, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(final Application application, final boolean isActivityInitializer) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override public eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> provideServiceRegistrant() {
        return AppLifecycleRegistrar.INSTANCE;
    }
}
