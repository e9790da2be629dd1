package StringDecoder.framework.lifecycle;

import app.module.core.support.StringDecoder;

import service.registry.api.registrant.ServiceRegistrant;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wrirr.ttt_2;

// Default registrant callback: registers nothing.
public final class RegistrantCallback extends ttt_2 implements eitt.eWthra.Wu.Wet_2 {
    public static final RegistrantCallback instance;

    public final void accept (ServiceRegistrant registrant) {
        Wet_2.calratra(registrant, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke (Object argument) {
        this.accept((ServiceRegistrant) argument);
        return CymeVo_2.etttW;
    }

    static {
        RegistrantCallback callback = new RegistrantCallback();
        instance = callback;
    }

    public RegistrantCallback () {
        super(1);
    }
}
