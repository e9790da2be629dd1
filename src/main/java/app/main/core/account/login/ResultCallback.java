/*
 * An SDK ResultCallback whose onResult ignores every code and bundle; initSdk registers it.
 */
package app.main.core.account.login;

import android.os.Bundle;


public final class ResultCallback implements sdk.account.core.login.step.ResultCallback {
    @Override
    public void onResult(int i, Bundle bundle) {
    }
}
