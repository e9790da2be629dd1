/*
 * A login step that reads the inputs kept by prepare and chooses one of two remote requests. A
 * non-empty account value leads to a credentials login; otherwise a non-empty phone number leads
 * to a verification-code request; otherwise the step only signals that preparation finished.
 * prepare has to run before doStart, because a null extras bundle ends the step with no request.
 * Each request forwards onPreLogin when it starts, reports to LoginTracker, and ends with
 * onPrepareFinish followed by onLoginFailed or onLoginSuccess.
 */
package turW.tieheahs.etttW.etttW.Wrirr.tieheahs;

import android.os.Bundle;
import android.text.TextUtils;

import app.module.core.support.StringDecoder;
import lib.account.sdk.request.builder.RequestCallback;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.support.LoginTracker;
import sdk.core.account.login.method.impl.AccountClient;

public class AccountLoginTask extends AbstractLoginStep {

    /**
     * Set by prepare and null until then; doStart reads every input from it.
     */
    public Bundle extras;
    /**
     * Assigned only when a credentials login succeeds; the verification-code path never sets it.
     */
    public LoginResult account;

    public AccountLoginTask(ContextProvider host, int stepId) {
        super(host, stepId);
    }

    @Override
    public void doStart(final LoginCallback callback) {
        // onPrePrepare goes out first on every path, and every path later sends onPrepareFinish,
        // either here or from a request callback.
        if (callback != null) {
            callback.onPrePrepare(stepId);
        }

        if (extras == null) {
            if (callback != null) {
                callback.onPrepareFinish();
            }
            return;
        }

        final String account =  extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String pwd =  extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The account value takes priority: when both an account and a phone number are supplied,
        // only the credentials request runs. pwd is passed on even if it is null or empty.
        if (!TextUtils.isEmpty(account)) {
            loginWithCredentials(account, pwd, callback);
            return;
        }

        final String phoneNum = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getBoolean returns false for an absent key, so a missing flag means the result will be
        // saved.
        final boolean logout = extras.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(phoneNum)) {
            sendCode(phoneNum, logout, callback);
        } else if (callback != null) {
            callback.onPrepareFinish();
        }
    }

    /**
     * The start is reported to LoginTracker before the request is built. onComplete is empty, so
     * the caller learns the request ended only through onPrepareFinish in onError or onResult.
     */
    public final void sendCode(final String phoneNum, final boolean logout, final LoginCallback callback ) {
        LoginTracker.instance.reportStart(stepId);
        new AccountClient(host.getContext()).sendVerifyCode(phoneNum, logout,
                stepId, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new RequestCallback<LoginResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onStart() {
                        if (callback != null) {
                            callback.onPreLogin(stepId);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // The failure is reported to the tracker even when there is no callback to
                        // notify.
                        LoginTracker.instance.reportEvent(stepId, errorCode, error);
                        if (callback != null) {
                            callback.onPrepareFinish();
                            callback.onLoginFailed(errorCode, error);
                        }
                    }

                    @Override
                    public void onResult(LoginResult result) {
                        // Only persist the account when this is not a logout request
                        if (!logout) {
                            result.save(host.getContext(), result);
                        }
                        if (callback != null) {
                            // onPrepareFinish always comes before onLoginSuccess here, matching
                            // the order used for failures.
                            callback.onPrepareFinish();
                            callback.onLoginSuccess(result);
                        }
                    }
                });
    }

    public final void loginWithCredentials(String account, String pwd, final LoginCallback callback) {
        // A three-entry bundle goes to the tracker before the request is sent. A separate
        // four-entry bundle follows in onError or onResult, so each attempt produces two reports.
        final Bundle oldExtras = new Bundle();
        oldExtras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        oldExtras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        oldExtras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LoginTracker.instance.reportExtras(oldExtras);

        new AccountClient(host.getContext()).submitVerifyCode(account, stepId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), pwd, new RequestCallback<LoginResult>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(stepId);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Bundle extras = new Bundle();
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LoginTracker.instance.reportExtras(extras);

                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errorCode, error);
                }
            }

            @Override
            public void onResult(LoginResult result) {
                Bundle extras = new Bundle();
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LoginTracker.instance.reportExtras(extras);

                // The field is set before the callback runs, so code inside onLoginSuccess can
                // already read it from this step. Unlike sendCode, this path does not save the
                // result.
                AccountLoginTask.this.account =result;
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(result);
                }
            }
        });
    }

    @Override
    public void prepare(Bundle inputs, LoginCallback callback) {
        this.extras = inputs;
        super.prepare(inputs, callback);
    }
}
