package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

public interface Module extends AppLifecycle {
    public static final class DefaultImpls {
        public static eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> getServiceRegistrant (Module $this) {
            return AppLifecycle.DefaultImpls.getServiceRegistrant($this);
        }

        public static void dispatchAttributionComplete (Module $this, Application app, ProgressState result, boolean foreground) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Wet_2.calratra(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchAttributionComplete($this, app, result, foreground);
        }

        public static void onAttributionComplete (Module $this, Application app, ProgressState result, boolean foreground) {
            dispatchAttributionComplete($this, app, result, foreground);
        }

        public static RegistrantCallback provideServiceRegistrant (Module $this) {
            return RegistrantCallback.instance;
        }
    }
}
