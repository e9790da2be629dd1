package app.core.common.modules.pages;

import app.core.state.ProgressState;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Keeps the install's attribution in preferences; a listener added while it is known gets it at once.
public final class DefaultPageStore implements PageStore {
    public static final DefaultPageStore INSTANCE = new DefaultPageStore();
    public final Lazy listeners = LazyKt.lazy(ListFactory.INSTANCE);

    public final List<Function1<? super ProgressState, ?>> getListeners() {
        return (List<Function1<? super ProgressState, ?>>) listeners.getValue();
    }

    public final SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(DefaultPageStore.class.getName(), 0);
    }

    @Override
    public void recordState(Context context, ProgressState state) {
        getPrefs(context).edit().putString(ProgressState.class.getName(), state.name()).apply();
    }

    @Override
    public void applyState(Context context, ProgressState state) {
        recordState(context, state);
    }

    @Override
    public ProgressState getSimInfo(Context context) {
        String name = getPrefs(context).getString(ProgressState.class.getName(), null);
        return name == null ? null : ProgressState.valueOf(name);
    }

    @Override
    public synchronized void addListener(Context context, Function1<? super ProgressState, ?> listener) {
        getListeners().add(listener);
        ProgressState state = getSimInfo(context);
        if (state != null) {
            listener.invoke(state);
        }
    }

    @Override
    public synchronized void removeListener(Function1<? super ProgressState, ?> listener) {
        getListeners().remove(listener);
    }
}
