/*
 * Listens to JVerify auth-page events and, only for event code 8, builds and shows a message with
 * decoded summary and label text; it ignores every other code and the string argument.
 */
package app.main.core.account.login;

import app.common.base.report.message.MessageBuilder;
import app.module.core.support.StringDecoder;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

public final class AuthPageListener extends AuthPageEventListener {
    @Override
    public void onEvent(int i, String str) {
        if (i == 8) {
            MessageBuilder messageBuilder = new MessageBuilder();

            messageBuilder.setSummary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageBuilder.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageBuilder.build().show();
        }
    }
}
