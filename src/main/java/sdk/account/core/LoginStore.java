package sdk.account.core;

import android.content.Context;

import app.core.base.callback.ResultCallback;
import app.feature.sync.StatsSource;

import java.util.HashMap;

/**
 * The VIP sdk's store (app.feature.sync.WebLauncher): the rights session and its listeners, syncing it, and the sdk's
 * pages. The statics fill in what the callers leave out, one bit of the mask per argument.
 */
public interface LoginStore {

    void addHandler(ResultCallback handler);

    void removeHandler(ResultCallback handler);

    Session getSession();

    void startSync();

    void initialize(Context context);

    void show(Context context, String tag, String desc, int memberId, String roomId, Integer imageUrl,
              StatsSource source, Float from, Integer to, HashMap<String, String> width);

    void open(Context context, String roomId, int memberId);

    default void addListener(ResultCallback listener) {
        addHandler(listener);
    }

    default void removeListener(ResultCallback listener) {
        removeHandler(listener);
    }

    default Session getAccount() {
        return getSession();
    }

    default void release() {
        startSync();
    }

    static void openUrlDefaults(LoginStore store, Context context, String tag, String desc, int memberId,
                                String roomId, Integer imageUrl, StatsSource source, Float from, Integer to,
                                HashMap<String, String> width, int mask, Object marker) {
        store.show(context,
                (mask & 2) != 0 ? null : tag,
                (mask & 4) != 0 ? null : desc,
                (mask & 8) != 0 ? -1 : memberId,
                (mask & 16) != 0 ? null : roomId,
                (mask & 32) != 0 ? null : imageUrl,
                (mask & 64) != 0 ? null : source,
                (mask & 128) != 0 ? null : from,
                (mask & 256) != 0 ? null : to,
                (mask & 512) != 0 ? null : width);
    }

    static void showDefaults(LoginStore store, Context context, String roomId, int memberId, int mask, Object marker) {
        store.open(context, (mask & 2) != 0 ? "" : roomId, (mask & 4) != 0 ? -1 : memberId);
    }
}
