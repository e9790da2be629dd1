package app.feature.sync;

import app.feature.sync.settings.UserSettings;

/** Creates the lazily held UserSettings. */
public final class SyncManager$StoreInitializer extends eitt.eWthra.Wrirr.ttt_2<UserSettings> implements eitt.eWthra.Wu.etttW<UserSettings> {
    public static final SyncManager$StoreInitializer INSTANCE = new SyncManager$StoreInitializer();

    public SyncManager$StoreInitializer() {
        super(0);
    }

    @Override
    public final UserSettings invoke() {
        return new UserSettings();
    }
}
