// Stand-in for the account library's part API (org.n.account, served by no registry): the members its callers use.
package org.n.account.parts.api;

import android.content.res.Resources;

public interface AccountPartApi {
    boolean checkLocaleAndUpdate(Resources resources);

    String composeCookieWithSession(String payload) throws AuthFailure;

    String getAppId();

    Account getCurrentAccount();

    boolean isLogined();

    void registerGuest(RegisterCallback callback);

    boolean windowIsTranslucent();
}
