/*
 * Handles the outcome of the token login that LoginManager.startLogin restores. Success marks
 * PrefsAccessor enabled and then shows a message, failure only shows a message, and onPreLogin
 * writes the login type to the debug log. The two preparation hooks do nothing.
 */
package app.main.core.account.login;

import app.common.base.report.message.MessageBuilder;
import app.core.base.module.pay.PrefsAccessor;
import app.module.core.support.StringDecoder;

import android.util.Log;

import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.model.LoginResult;

public final class LoginCompletionListener implements LoginCallback {

    @Override
    public void onLoginSuccess(LoginResult loginInfo) {
        // Runs before the message is built, so the enabled mark is already set even if building or
        // showing the message throws.
        PrefsAccessor.INSTANCE.markEnabled();

        MessageBuilder messageBuilder = new MessageBuilder();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        messageBuilder.setSummary(decode);
        messageBuilder.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageBuilder.build().show();
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        MessageBuilder messageBuilder = new MessageBuilder();
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{});
        messageBuilder.setSummary(summary);
        messageBuilder.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageBuilder.build().show();
    }

    @Override
    public void onPrepareFinish() {
    }

    @Override
    public void onPrePrepare(int loginType) {
    }

    @Override
    public void onPreLogin(int loginType) {
        // The login type number is appended to the decoded message text.
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loginType);
    }
}
