package sdk.account.core.login.step;

import android.os.Bundle;

import sdk.account.core.login.LoginSdk;

public abstract class AbstractLoginStep implements LoginStep {
    public ContextProvider context;
    public int stepId;

    public AbstractLoginStep(ContextProvider c, int stepId) {
        this.context = c;
        this.stepId = stepId;
        if (LoginSdk.getInstance() != null) {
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
        start(loginCalback);
    }

}
