package StringDecoder.framework.lifecycle;

import android.app.Application;

import app.module.core.support.StringDecoder;

import service.registry.api.registrant.ServiceRegistrant;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

public interface AppLifecycle {

    void onAttributionComplete (Application application, AttributionResult attributionResult, boolean foreground);

    void onBaseContextAttached (Application application, boolean isBranch, boolean isForeground);

    void onCreate (Application application, boolean isBranch, boolean isForeground);

    void onPrivacyAgreementAgreed (Application application, boolean isRelaunch);

    void onPrivacyAgreementDisagreedWhenApplicationOnCreate (Application application, boolean isRelaunch);

    eitt.eWthra.Wu.Wet_2<ServiceRegistrant, CymeVo_2> provideServiceRegistrant ();

    final class DefaultImpls {
        public static void dispatchPrivacyAgreed (AppLifecycle appLifecycle, Application application, boolean isRelaunch) {
            Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchPrivacyDisagreed (AppLifecycle appLifecycle, Application application, boolean isRelaunch) {
            Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchBaseContextAttached (AppLifecycle appLifecycle, Application application, boolean isBranch, boolean isForeground) {
            Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchCreate (AppLifecycle appLifecycle, Application application, boolean isBranch, boolean isForeground) {
            Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchAttributionComplete (AppLifecycle appLifecycle, Application application, AttributionResult attributionResult, boolean foreground) {
            Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Wet_2.calratra(attributionResult, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static eitt.eWthra.Wu.Wet_2<ServiceRegistrant, CymeVo_2> getServiceRegistrant (AppLifecycle appLifecycle) {
            return RegistrantCallback.instance;
        }
    }
}
