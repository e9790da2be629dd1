package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

import java.util.List;

public interface ServiceFacade extends AppLifecycle, ServiceSource, PrivacyAgreement, AttributionProvider {
    public static final class DefaultImpls {
        public static List<Module> collect (ServiceFacade $this) {
            return ServiceSource.DefaultImpls.collect($this);
        }

        public static void dispatchAttributionComplete (ServiceFacade $this, Application app, ProgressState result, boolean foreground) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Wet_2.calratra(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchAttributionComplete($this, app, result, foreground);
        }

        public static void dispatchBaseContextAttached (ServiceFacade $this, Application app, boolean isBranch, boolean isForeground) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchBaseContextAttached($this, app, isBranch, isForeground);
        }

        public static void dispatchCreate (ServiceFacade $this, Application app, boolean isBranch, boolean isForeground) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchCreate($this, app, isBranch, isForeground);
        }

        public static void dispatchPrivacyAgreed (ServiceFacade $this, Application app, boolean isRelaunch) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchPrivacyAgreed($this, app, isRelaunch);
        }

        public static eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> getServiceRegistrant (ServiceFacade $this) {
            return AppLifecycle.DefaultImpls.getServiceRegistrant($this);
        }

        public static void dispatchPrivacyDisagreed (ServiceFacade $this, Application app, boolean isRelaunch) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchPrivacyDisagreed($this, app, isRelaunch);
        }
    }
}
