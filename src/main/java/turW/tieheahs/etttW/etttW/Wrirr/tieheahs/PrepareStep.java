/*
 * Session-fetching step that lets overlapping starts share one request. Every start adds its
 * callback to a static pending list. Only a start that finds no request running calls
 * fetchSession. When that request succeeds or fails, drainPending returns and clears the whole
 * list and resets the flag. Each queued callback then gets onPrepareFinish, followed by the shared
 * result or error. The flag and the list are static, so every instance shares them.
 */
package turW.tieheahs.etttW.etttW.Wrirr.tieheahs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.module.core.support.StringDecoder;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.support.LoginTracker;
import lib.account.sdk.request.builder.RequestCallback;
import sdk.core.account.login.method.impl.AccountClient;

public class PrepareStep extends AbstractLoginStep {

    /**
     * Set by the start that launches a fetch and cleared by drainPending when that fetch answers;
     * starts that find it set only queue their callback.
     */
    public static AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Callbacks waiting for the fetch in progress. Every add and drain synchronizes on this list.
     */
    public static List<LoginCallback>         pending    = new ArrayList<>();

    public PrepareStep(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }

    @Override
    public void doStart(final LoginCallback callback) {
        if (callback != null) {
            synchronized (pending) {
                pending.add(callback);
            }
        }
        // A start made while a fetch is outstanding stops here; its callback is already queued and
        // is answered when that shared fetch ends.
        if (running.get()) {
            return;
        }
        running.set(true);
        // The launching callback gets onPrePrepare and onPrepareFinish at once. It is also in
        // pending, so it gets onPrepareFinish again when the fetch ends.
        if (callback != null) {
            callback.onPrePrepare(stepId);
            callback.onPrepareFinish();
        }
        LoginTracker.instance.reportStart(stepId);
        AccountClient api = new AccountClient(this.context.getContext());
        RequestCallback<LoginResult> callbackResult = new RequestCallback<LoginResult>() {

            @Override
            public void onStart() {
                // Only the callback of the start that launched the fetch gets onPreLogin; queued
                // callbacks don't.
                if (callback != null) {
                    callback.onPreLogin(stepId);
                }

            }

            @Override
            public void onResult(LoginResult loginResult) {
                loginResult.save(context.getContext(), loginResult);
                // Draining resets running, so any start after this point launches a fresh fetch.
                // Example: starts A, B and C during one fetch leave A, B and C in pending, and on
                // success each gets onPrepareFinish then onSuccess, in that order.
                Object[] arr = pendingOf(PrepareStep.this);
                if (arr != null) {
                    long curMs = System.currentTimeMillis();
                    for (Object item : arr) {
                        if (item instanceof LoginCallback) {
                            curMs = System.currentTimeMillis();
                            LoginCallback cb = (LoginCallback) item;
                            cb.onPrepareFinish();
                            cb.onSuccess(loginResult);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error is reported to the tracker once. Then the server's code and message
                // reach every queued callback unchanged.
                LoginTracker.instance.reportEvent(PrepareStep.getStepId(PrepareStep.this), code, msg);
                long curMs = 0L;
                Object[] arr = pendingOf(PrepareStep.this);
                if (arr != null) {
                    curMs = System.currentTimeMillis();
                    for (Object item : arr) {
                        if (item instanceof LoginCallback) {
                            curMs = System.currentTimeMillis();
                            LoginCallback cb = (LoginCallback) item;
                            cb.onPrepareFinish();
                            cb.onLoginFailed(code, msg);
                        }
                    }
                }

            }

            @Override
            public void onComplete() {
            }

        };
        api.fetchSession(StringDecoder.decode(new byte[] { 50 }, new byte[] {}), callbackResult);

    }

    // Takes all pending callbacks and resets the running flag
    public final Object[] drainPending() {
        // Copying, clearing and resetting running all happen under the list's lock. A callback
        // added at the same time therefore lands either in the returned array or in the next
        // batch. Returns null when nothing was queued, and callers then notify no one.
        synchronized (pending) {
            Object[] arr = null;
            if (pending.size() > 0) {
                arr = pending.toArray();
            }
            pending.clear();
            running.set(false);
            return arr;
        }
    }

    @Override
    public void restore(Bundle params, LoginCallback callback) {
        super.restore(params, callback);
    }

    public static ContextProvider getContextProvider(PrepareStep step) {
        return step.context;
    }

    public static int getStepType(PrepareStep step) {
        return step.stepId;
    }

    /**
     * Static wrapper through which the anonymous callback drains the list via the outer instance.
     */
    public static Object[] pendingOf(PrepareStep step) {
        return step.drainPending();
    }

    public static int getStepId(PrepareStep step) {
        return step.stepId;
    }

}
