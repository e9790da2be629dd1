/*
 * Base for login steps that holds the context provider and the step id, and routes both entry
 * points into the subclass. start calls doStart directly. restore calls prepare, and the default
 * prepare also calls start, so a subclass that overrides neither method reaches doStart either
 * way.
 */
package sdk.account.core.login.step;

import android.os.Bundle;

import lib.account.sdk.core.AccountSdk;

public abstract class AbstractLoginStep implements LoginStep {
    public ContextProvider context;
    public int stepId;
    /**
     * Set to the same provider as context, and code is set to the same value as stepId.
     */
    public ContextProvider host;
    public int code;

    public AbstractLoginStep(ContextProvider c, int stepId) {
        this.context = c;
        this.stepId = stepId;
        this.host = c;
        this.code = stepId;
        if (AccountSdk.getHolder() != null) {
            new Bundle();
        }
    }

    public abstract void doStart(LoginCallback loginCalback);

    @Override
    public void start(LoginCallback loginCalback) {
        doStart(loginCalback);
    }

    @Override
    public void restore(Bundle params, LoginCallback loginCalback) {
        prepare(params, loginCalback);
    }

    // Steps that take their inputs before they start override this.
    public void prepare(Bundle params, LoginCallback loginCalback) {
        start(loginCalback);
    }

}
