package app.main.core.account.login;

import android.os.Bundle;

import sdk.auth.core.client.callback.ResultProvider;

public final class ResultCallback implements ResultProvider {
    @Override
    public void onResult(int i, Bundle bundle) {
    }
}
