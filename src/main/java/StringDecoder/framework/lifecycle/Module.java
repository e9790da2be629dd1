package StringDecoder.framework.lifecycle;

import android.app.Application;

import app.module.core.support.StringDecoder;

import service.registry.api.registrant.ServiceRegistrant;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;

public interface Module extends AppLifecycle {
    public static final class DefaultImpls {
        public static eitt.eWthra.Wu.Wet_2<ServiceRegistrant, CymeVo_2> getServiceRegistrant (Module $this) {
            return AppLifecycle.DefaultImpls.getServiceRegistrant($this);
        }

        public static void dispatchAttributionComplete (Module $this, Application app, AttributionResult result, boolean foreground) {
            Wet_2.calratra(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Wet_2.calratra(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLifecycle.DefaultImpls.dispatchAttributionComplete($this, app, result, foreground);
        }
    }
}
