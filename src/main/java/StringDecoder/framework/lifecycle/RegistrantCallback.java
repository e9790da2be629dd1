/*
 * A shared function object that takes one ServiceRegistry and returns Unit, used as the default
 * registrant by the lifecycle DefaultImpls.
 */
package StringDecoder.framework.lifecycle;

import app.module.core.support.StringDecoder;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default registrant callback: registers nothing.
public final class RegistrantCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final RegistrantCallback instance;

    public final void accept (ServiceRegistry registrant) {
        Intrinsics.checkNotNullParameter(registrant, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object invoke (Object argument) {
        // A non-ServiceRegistry argument throws ClassCastException, and a null one fails the check
        // in accept.
        this.accept((ServiceRegistry) argument);
        return Unit.INSTANCE;
    }

    static {
        RegistrantCallback callback = new RegistrantCallback();
        instance = callback;
    }

    public RegistrantCallback () {
        // Arity 1 tells the Lambda base class that it takes one argument.
        super(1);
    }
}
