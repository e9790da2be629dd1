/*
 * Callback that receives each LoginState LoginStateManager publishes.
 */
package app.login.onekey.jverify;

public interface LoginStateListener {
    void onStateChanged(LoginState loginState);
}
