/*
 * Turns a login JSON response into a LoginResult and merges in session data. parseContent runs
 * parseModel on jsonBody with the headers saved in SessionState and throws ApiException -4115 for
 * an invalid model. It then copies in the session id when present and the access token, falling
 * back to the stored account's token, and sends a package broadcast chosen by the logged-in flag.
 * The headers and token come from whatever the response mappers last stored in SessionState.
 */
package app.sdk.core.account.session;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

import turW.tieheahs.etttW.etttW.WaWuihit.PackageBroadcaster;
import sdk.account.core.login.model.LoginResult;
import app.sdk.core.account.store.AccountStore;
import app.sdk.core.account.util.AccountUtils;
import app.sdk.core.net.AbstractJsonRequest;
import app.sdk.core.net.ApiException;
import app.module.core.support.StringDecoder;

public class SessionResponseParser extends AbstractJsonRequest<LoginResult> {

    /**
     * Copied into model.kind; the values 3 and 14 also change which fields parseModel reads.
     */
    public int type;

    public SessionResponseParser(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public LoginResult parseContent(String response) throws ApiException {
        LoginResult model = parseModel(appContext, jsonBody, SessionState.getInstance().getHeaders(), type);
        String note = SessionState.getInstance().getSessionId();
        String accessToken = SessionState.getInstance().getAccessToken();
        if (!AccountUtils.isValidResponse(model)) {
            throw new ApiException(-4115, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!TextUtils.isEmpty(note)) {
            model.note = note;
        }
        // Only a null token triggers this fallback; an empty string from SessionState is kept as
        // it is.
        if (accessToken == null) {
            // Fall back to the token of the stored account
            LoginResult OldModel = AccountStore.load(appContext);
            if (OldModel != null && OldModel.accessToken != null) {
                accessToken = OldModel.accessToken;
            }
        }
        model.accessToken = accessToken;
        // The broadcast picks one of two decoded strings using the logged-in flag that parseModel
        // has just set from this response.
        PackageBroadcaster.send(appContext, SessionState.getInstance().isLoggedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        return model;
    }

    /**
     * Any exception, such as a missing required field or a non-numeric timestamp header, makes
     * this return null instead of throwing. The logged-in flag is set only on success.
     */
    public final LoginResult parseModel(Context ctx, JSONObject obj, Map<String, String> heads, int type) {
        try {
            JSONObject _do;

            LoginResult model = new LoginResult();

            _do = obj.getJSONObject(StringDecoder.decode(new byte[]{98, 45, 114, 45}, new byte[]{}));
            String userId = _do.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String label = _do.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The domain is read only for types 3 and 14; for every other type, owner stays null.
            String domain = ((type == 3 || type == 14)) ? _do.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            String phone = _do.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            _do.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (type != 14) {
                _do.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                TextUtils.isEmpty(_do.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            String alias = _do.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? _do.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            String secret = _do.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? _do.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            if (_do.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // A value that is not a number fails the whole parse
                Integer.parseInt(_do.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            model.id = userId;
            model.label = label;
            model.lock = phone;
            model.alias = alias;
            model.secret = secret;

            // When headers were never saved, destination, timestamp and tag stay unset. After
            // SessionState.clear() the map is empty but not null, so this branch runs and each get
            // returns null.
            if (heads != null) {
                model.Destination = heads.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (heads.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
                    model.timestamp = Long.parseLong(heads.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                model.tag = heads.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            model.kind = type;
            model.priority = 4;
            model.version = 1;
            model.owner = domain;

            // True only when the field equals 1; an absent field reads as 0 and gives false.
            boolean EmailOpenCode =  _do.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
            SessionState.getInstance().setLoggedIn(EmailOpenCode);
            return model;
        } catch (Exception e) {
            return null;
        }
    }
}
