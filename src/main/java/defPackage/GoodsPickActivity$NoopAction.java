/*
 * A zero-argument callback that does nothing and returns Unit. The activity passes its shared
 * INSTANCE as the second callback of VipPurchaseDialog, so that dialog action has no effect.
 */
package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsPickActivity$NoopAction extends Lambda implements Function0 {
    public static final GoodsPickActivity$NoopAction INSTANCE = new GoodsPickActivity$NoopAction();

    public GoodsPickActivity$NoopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        // no-op, used when a callback is not required.
    }
}
