/*
 * Declares a store that records and applies ProgressState per Context and lets listeners be added
 * and removed, with getSimInfo narrowed to return ProgressState. The Companion's create and
 * getInstance both return DefaultPageStore.INSTANCE, and the companion field exposes that same
 * Companion object.
 */
package app.core.common.modules.pages;

import app.login.onekey.api.SimInfoProvider;
import app.core.state.ProgressState;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PageStore extends SimInfoProvider {

    void recordState(Context context, ProgressState state);

    void removeListener(Function1<? super ProgressState, ?> listener);

    void addListener(Context context, Function1<? super ProgressState, ?> listener);

    void applyState(Context context, ProgressState state);

    @Override
    ProgressState getSimInfo(Context context);

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        public final PageStore create() {
            return DefaultPageStore.INSTANCE;
        }

        public static PageStore getInstance() {
            return INSTANCE.create();
        }
    }

    static final Companion companion = Companion.INSTANCE;
}
