/*
 * Kotlin one-argument function object that ModuleLifecycle passes to LoginManager.start; when
 * invoked with true it refreshes the external VIP bridge.
 */
package base.module.vip.impl;

import base.module.vip.impl.external.bridge.ExternalVip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgreementCallback extends Lambda implements Function1 {

    public static final AgreementCallback INSTANCE = new AgreementCallback();

    public AgreementCallback() {
        super(1);
    }

    public final void handle(boolean result) {
        // False does nothing. invoke casts its argument to Boolean, so a non-Boolean throws
        // ClassCastException and null throws NullPointerException on unboxing.
        if (result) {
            ExternalVip.refresh();
        }
    }

    @Override
    public Object invoke(Object p1) {
        handle((Boolean) p1);
        return Unit.INSTANCE;
    }
}
