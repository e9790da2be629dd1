/*
 * An empty BaseRequest subclass that LoginManager.initSdk hands to the account SDK.
 */
package app.main.core.account.login;

import sdk.account.core.login.step.BaseRequest;

public final class LoginCallbackAdapter extends BaseRequest {
}
