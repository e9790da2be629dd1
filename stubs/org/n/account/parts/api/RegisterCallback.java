// Stand-in for the account library's part API (org.n.account, served by no registry): the members its callers use.
package org.n.account.parts.api;

public interface RegisterCallback {
    void onLoginFailed(int code, String message);

    void onLoginSuccess(Account account);

    void onPreLogin(int type);

    void onPrePrepare(int type);

    void onPrepareFinish();
}
