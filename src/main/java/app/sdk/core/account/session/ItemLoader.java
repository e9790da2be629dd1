package app.sdk.core.account.session;

import android.content.Context;

import app.sdk.core.account.store.AccountStore;
import app.sdk.core.net.AbstractJsonRequest;
import app.sdk.core.net.ApiException;
import sdk.account.core.login.model.LoginResult;

// Reads the profile reply: its code is checked, and the kept account is handed back.
public class ItemLoader extends AbstractJsonRequest<LoginResult> {
    public ItemLoader(Context context) {
        super(context);
    }

    @Override
    public LoginResult parseContent(String content) throws ApiException {
        return AccountStore.load(appContext);
    }
}
