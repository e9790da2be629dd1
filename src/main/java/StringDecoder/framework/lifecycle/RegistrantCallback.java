package StringDecoder.framework.lifecycle;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import eitt.CymeVo_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default registrant callback: registers nothing.
public final class RegistrantCallback extends Lambda implements eitt.eWthra.Wu.Wet_2 {
    public static final RegistrantCallback instance;

    public final void accept (ServiceRegistry registrant) {
        Intrinsics.checkNotNullParameter(registrant, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke (Object argument) {
        this.accept((ServiceRegistry) argument);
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
