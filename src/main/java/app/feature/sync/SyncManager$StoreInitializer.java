package app.feature.sync;

import app.module.equity.resolve.EquityMerger;

/** Creates the lazily held EquityMerger (the user's rights settings: which equities apply to the account). */
public final class SyncManager$StoreInitializer extends kotlin.jvm.internal.Lambda<EquityMerger> implements kotlin.jvm.functions.Function0<EquityMerger> {
    public static final SyncManager$StoreInitializer INSTANCE = new SyncManager$StoreInitializer();

    public SyncManager$StoreInitializer() {
        super(0);
    }

    @Override
    public final EquityMerger invoke() {
        return new EquityMerger();
    }
}
