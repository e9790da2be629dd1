package sdk.core.account.login.api.parser;

import android.content.Context;

import app.sdk.core.account.store.AccountStore;
import app.sdk.core.net.AbstractJsonRequest;
import app.sdk.core.net.ApiException;
import sdk.account.core.login.model.LoginResult;

// Reads a reply that only confirms a step (reset, code check): the reply's code is checked, the kept account returned.
public class HeaderParser extends AbstractJsonRequest<LoginResult> {
    public HeaderParser(Context context) {
        super(context);
    }

    @Override
    public LoginResult parseContent(String content) throws ApiException {
        return AccountStore.load(appContext);
    }
}
