package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;
import StringDecoder.framework.lifecycle.AttributionSubject;
import app.core.state.ProgressState;
import app.login.onekey.api.SdkConfig;
import app.core.common.modules.pages.PageStore;
import app.common.ui.progress.screen.BoundActivity;
import compat.binding.LayoutBinding;
import app.common.ui.progress.screen.databinding.ProgressBinding;

import android.animation.ValueAnimator;
import android.content.Context;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.Wet_2;
import eitt.eee_2;
import eitt.teWi_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadingPresenter implements Presenter {
    public final BoundActivity activity;
    public final Wet_2<ProgressState, CymeVo_2> callback;
    public final teWi_2 appContext$delegate;
    public final AtomicBoolean progressDone;
    public final AtomicBoolean animationStarted;
    public final AtomicReference<ProgressState> state;
    public ValueAnimator animator;
    public final Wet_2<ProgressState, CymeVo_2> stateListener;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public LoadingPresenter(BoundActivity activity, Wet_2<? super ProgressState, CymeVo_2> callback) {
        super();
        eitt.eWthra.Wrirr.Wet_2.calratra(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        eitt.eWthra.Wrirr.Wet_2.calratra(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.callback = (Wet_2<ProgressState, CymeVo_2>) callback;
        this.appContext$delegate = eee_2.aiiete(new ContextProvider());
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
        eitt.eWthra.Wrirr.Wet_2.calratra(bar, StringDecoder.decode(new byte[]{}, new byte[]{}));
        eitt.eWthra.Wrirr.Wet_2.calratra(presenter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        eitt.eWthra.Wrirr.Wet_2.calratra(animator, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object animatedValue = animator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int intValue = (Integer) animatedValue;
        bar.setProgress(intValue);
        if (intValue >= 100) {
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
            if (current == null) {
                return;
            } else {
                ValueAnimator progressAnimator;
                if (current == ProgressState.DEFAULT) {
                    PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.DEFAULT);
                    AttributionSubject.INSTANCE.notifyAttribution(ProgressState.DEFAULT);
                    this.animationStarted.set(true);
                    progressAnimator = this.animator;
                    if (progressAnimator != null) {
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
            if (current == null) {
                PageStore.Companion.getInstance().removeListener(this.stateListener);
                PageStore.Companion.getInstance().recordState(this.getContext(), ProgressState.DEFAULT);
                AttributionSubject.INSTANCE.notifyAttribution(ProgressState.DEFAULT);
                this.complete();
            } else if (current == ProgressState.DEFAULT) {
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
        ProgressState saved = PageStore.Companion.getInstance().getSimInfo(this.getContext());
        if (saved == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
        } else {
            PageStore.Companion.getInstance().applyState(this.getContext(), saved);
            this.callback.invoke(saved);
            this.activity.finish();
        }
    }

    @Override
    public void bind(LayoutBinding holder) {
        eitt.eWthra.Wrirr.Wet_2.calratra(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.showProgress((ProgressBinding) holder);
    }

    public final void showProgress(ProgressBinding holder) {
        final QMUIProgressBar bar = holder.progressBar;
        eitt.eWthra.Wrirr.Wet_2.WaWuihit(bar, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bar.setVisibility(0);
        this.animator = ValueAnimator.ofInt(0, 100);
        ValueAnimator progressAnimator = this.animator;
        if (progressAnimator != null) {
            progressAnimator.setDuration(SdkConfig.COMPANION.get().getTimeout());
            bar.setMaxValue(100);
            bar.setType(1);
            progressAnimator.addUpdateListener(animation -> onProgressUpdate(bar, this, animation));
            progressAnimator.start();
        }

        PageStore.Companion.getInstance().addListener(this.getContext(), this.stateListener);
    }

    @Override
    public void onDestroy() {
        PageStore.Companion.getInstance().removeListener(this.stateListener);
        ValueAnimator progressAnimator = this.animator;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        this.animator = (ValueAnimator)null;
    }

    public final Context getContext() {
        teWi_2 delegate = this.appContext$delegate;
        Object value = delegate.getValue();
        eitt.eWthra.Wrirr.Wet_2.WaWuihit(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (Context)value;
    }

    final class ContextProvider extends ttt_2<Context> implements eitt.eWthra.Wu.etttW<Context> {
        ContextProvider() {
            super(0);
        }

        @Override
        public final Context invoke() {
            return LoadingPresenter.this.activity.getApplicationContext();
        }
    }

    final class StateListener extends ttt_2 implements Wet_2 {
        StateListener() {
            super(1);
        }

        public final void accept(ProgressState it) {
            eitt.eWthra.Wrirr.Wet_2.calratra(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LoadingPresenter.this.state.set(it);
            LoadingPresenter.this.advance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public Object invoke(Object o) {
            this.accept((ProgressState)o);
            return CymeVo_2.etttW;
        }
    }
}
