/*
 * Shows a progress bar that animates from 0 to 100 over the configured timeout while it waits for
 * a ProgressState from PageStore. It then hands the state stored in PageStore to a callback and
 * finishes the activity. bind starts the animator and registers a listener. The listener stores
 * each incoming state and calls advance, and animator updates call advance once the bar reaches
 * 100. advance decides what to do from two shared atomics: progressDone, set when the bar fills,
 * and state, the latest state received. If a state arrives early, it is recorded and the animation
 * is ended so that completion runs through the full-bar path; if the bar fills first with no
 * state, DEFAULT is recorded.
 */
package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;
import StringDecoder.framework.lifecycle.AttributionSubject;
import app.core.state.ProgressState;
import app.login.onekey.api.SdkConfig;
import app.core.common.modules.pages.PageStore;
import app.common.ui.progress.screen.BoundActivity;
import androidx.viewbinding.ViewBinding;
import app.common.ui.progress.screen.databinding.ProgressBinding;

import android.animation.ValueAnimator;
import android.content.Context;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * bind must run before any state can be handled, because it creates the animator and registers the
 * listener that feeds advance.
 */
public final class LoadingPresenter implements Presenter {
    public final BoundActivity activity;
    public final Function1<ProgressState, Unit> callback;
    public final Lazy appContext$delegate;
    /**
     * Set once the bar reaches 100. It selects which half of advance runs.
     */
    public final AtomicBoolean progressDone;
    /**
     * True once an early state has already been recorded and reported, so the full-bar path skips
     * reporting it a second time.
     */
    public final AtomicBoolean animationStarted;
    /**
     * Latest state pushed by PageStore. It stays null until the listener first fires.
     */
    public final AtomicReference<ProgressState> state;
    /**
     * Created in showProgress and cleared in onDestroy. If it is null while a state is pending and
     * the bar is not full, advance throws.
     */
    public ValueAnimator animator;
    public final Function1<ProgressState, Unit> stateListener;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public LoadingPresenter(BoundActivity activity, Function1<? super ProgressState, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        // A function that accepts any supertype of ProgressState can be stored as one that accepts
        // ProgressState.
        this.callback = (Function1<ProgressState, Unit>) callback;
        // The application context is fetched from the activity on first use and reused afterwards.
        this.appContext$delegate = LazyKt.lazy(new ContextProvider());
        this.progressDone = new AtomicBoolean(false);
        this.animationStarted = new AtomicBoolean(false);
        this.state = new AtomicReference<>();
        this.stateListener = new StateListener();
    }

    public static final AtomicReference stateOf(LoadingPresenter presenter) {
        return presenter.state;
    }

    public static final BoundActivity activityOf(LoadingPresenter presenter) {
        return presenter.activity;
    }

    public static final void requestAdvance(LoadingPresenter presenter, String s) {
        presenter.advance(s);
    }

    // Mirrors the animation onto the bar; once it reaches 100 the presenter may finish.
    public static final void onProgressUpdate(QMUIProgressBar bar, LoadingPresenter presenter, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(bar, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // ValueAnimator.ofInt produces Integer values, so the cast matches the animator built in
        // showProgress.
        int intValue = (Integer) animatedValue;
        bar.setProgress(intValue);
        if (intValue >= 100) {
            // compareAndSet keeps the flag true once set, even if 100 is delivered more than once.
            presenter.progressDone.compareAndSet(false, true);
            presenter.advance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Finishes once the progress is done; a state arriving earlier ends the animation right away.
    public final void advance(String s) {
        boolean done = this.progressDone.get();
        ProgressState current;
        if (!done) {
            current = (ProgressState)this.state.get();
            // The bar is not full and no state has arrived, so nothing happens. A later update or
            // listener call re-runs this check.
            if (current == null) {
                return;
            } else {
                ValueAnimator progressAnimator;
                // Early state: it is recorded and reported now, and animationStarted marks it as
                // already reported.
                if (current == ProgressState.DEFAULT) {
                    PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.DEFAULT);
                    AttributionSubject.INSTANCE.notifyAttribution(ProgressState.DEFAULT);
                    this.animationStarted.set(true);
                    progressAnimator = this.animator;
                    if (progressAnimator != null) {
                        // end() jumps the animator to 100, which runs onProgressUpdate again. That
                        // sets progressDone and re-enters advance in the completed branch.
                        progressAnimator.end();
                        return;
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                } else if (current == ProgressState.ALTERNATE) {
                    PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.ALTERNATE);
                    AttributionSubject.INSTANCE.notifyAttribution(ProgressState.ALTERNATE);
                    this.animationStarted.set(true);
                    progressAnimator = this.animator;
                    if (progressAnimator != null) {
                        progressAnimator.end();
                        return;
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
                }
            }

        } else {
            current = (ProgressState)this.state.get();
            // The bar filled without any state. The listener is removed so a late state cannot
            // re-enter, and DEFAULT is recorded before completing.
            if (current == null) {
                PageStore.Companion.getInstance().removeListener(this.stateListener);
                PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.DEFAULT);
                AttributionSubject.INSTANCE.notifyAttribution(ProgressState.DEFAULT);
                this.complete();
            } else if (current == ProgressState.DEFAULT) {
                // Only records here when no early state was reported. For example, a DEFAULT that
                // arrived at 40% was already recorded before end() was called.
                if (!this.animationStarted.get()) {
                    PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.DEFAULT);
                    AttributionSubject.INSTANCE.notifyAttribution(ProgressState.DEFAULT);
                }

                this.complete();
            } else if (current == ProgressState.ALTERNATE) {
                if (!this.animationStarted.get()) {
                    PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.ALTERNATE);
                    AttributionSubject.INSTANCE.notifyAttribution(ProgressState.ALTERNATE);
                }

                this.complete();
            }
        }

    }

    public final void complete() {
        // Completion uses the state read back from PageStore, not the local state field. A null
        // result throws instead of reaching the callback.
        ProgressState saved = PageStore.Companion.getInstance().getSimInfo(this.getContext());
        if (saved == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
        } else {
            // The state is applied and the callback is invoked before the activity finishes, so
            // both see a live activity and context.
            PageStore.Companion.getInstance().applyState(this.getContext(), saved);
            this.callback.invoke(saved);
            this.activity.finish();
        }
    }

    @Override
    public void bind(ViewBinding holder) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.showProgress((ProgressBinding) holder);
    }

    public final void showProgress(ProgressBinding holder) {
        final QMUIProgressBar bar = holder.progressBar;
        Intrinsics.checkNotNullExpressionValue(bar, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bar.setVisibility(0);
        // Values run 0..100 to match the bar's max value set below.
        this.animator = ValueAnimator.ofInt(0, 100);
        ValueAnimator progressAnimator = this.animator;
        if (progressAnimator != null) {
            // setDuration takes milliseconds. If no state arrives, the bar fills exactly when the
            // configured timeout elapses.
            progressAnimator.setDuration(SdkConfig.COMPANION.get().getTimeout());
            bar.setMaxValue(100);
            bar.setType(1);
            progressAnimator.addUpdateListener(animation -> onProgressUpdate(bar, this, animation));
            progressAnimator.start();
        }

        // Registration comes after the animator exists, because a state delivered right away leads
        // advance to call end() on it.
        PageStore.Companion.getInstance().addListener(this.getContext(), this.stateListener);
    }

    @Override
    public void onDestroy() {
        // The listener is removed first so no state can reach advance once teardown begins.
        PageStore.Companion.getInstance().removeListener(this.stateListener);
        ValueAnimator progressAnimator = this.animator;
        if (progressAnimator != null) {
            // cancel() stops the animation without forcing it to 100, so the completion path is
            // not triggered during teardown.
            progressAnimator.cancel();
        }

        this.animator = (ValueAnimator)null;
    }

    public final Context getContext() {
        Lazy delegate = this.appContext$delegate;
        // The first call evaluates ContextProvider, and later calls return the cached context.
        Object value = delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Context)value;
    }

    final class ContextProvider extends Lambda<Context> implements Function0<Context> {
        ContextProvider() {
            super(0);
        }

        @Override
        public final Context invoke() {
            return LoadingPresenter.this.activity.getApplicationContext();
        }
    }

    final class StateListener extends Lambda implements Function1 {
        StateListener() {
            super(1);
        }

        public final void accept(ProgressState it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The state is stored before advance runs, because advance reads it from the shared
            // reference rather than from this argument.
            LoadingPresenter.this.state.set(it);
            LoadingPresenter.this.advance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public Object invoke(Object o) {
            // Adapts the untyped Function1 call into the typed accept and returns Unit, as a
            // Kotlin function must.
            this.accept((ProgressState)o);
            return Unit.INSTANCE;
        }
    }
}
