/*
 * Adds a signature header and a device fingerprint header to outgoing requests. mapRequest takes
 * account data from statusRecord, or from AccountStore when that field is null, and signs only
 * when the token, signature and encrypted values are all non-empty. Without a body, the signature
 * is a decoded prefix joined with the token; with a body, the body text goes to
 * SecurityUtils.sign. The fingerprint header is added whenever a request is returned.
 */
package app.sdk.core.account.session;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.nio.charset.Charset;

import sdk.account.core.login.model.LoginResult;
import app.sdk.core.account.store.AccountStore;
import app.sdk.core.account.util.AccountUtils;
import sdk.service.client.core.util.DeviceFingerprint;
import app.sdk.core.account.util.SecurityUtils;
import app.sdk.core.net.ResponseBodyMapper;
import app.module.core.support.StringDecoder;

public class SessionHeaderInterceptor extends ResponseBodyMapper {
	/**
	 * When set, this account is used for signing; when null, each mapRequest call loads the
	 * account from AccountStore again.
	 */
	public LoginResult statusRecord;
	public Context context;

	public SessionHeaderInterceptor(Context ctx) {
		this.context = ctx.getApplicationContext();
	}

	@Override
	public String onBodyReceived(String body) {
		return null;
	}

	@Override
	public Request mapRequest(Request request) {
		Request.Builder builder = request.newBuilder();
		String authToken, encrypted, signature;
		LoginResult hr = statusRecord;
		if (hr == null) {
			hr = AccountStore.load(this.context);
		}

		authToken = AccountUtils.getToken(hr);
		signature = AccountUtils.getSignature(hr);
		encrypted = AccountUtils.getEncrypted(hr);

		// Sign the request only when the account data is complete
		if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(signature) && !TextUtils.isEmpty(encrypted)) {
			String sign = "";
			RequestBody body = request.body();
			if (body == null) {
				sign = StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken;
			} else {
				okio.Buffer buffer = null;
				// Any failure while reading or signing the body leaves sign empty, so the check
				// below returns null instead of a request.
				try {
					buffer = new okio.Buffer();
					body.writeTo(buffer);
					Charset inputCharset = Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
					MediaType contentType = body.contentType();
					// A charset declared in the body's content type wins; the decoded default
					// applies only when there is no content type or it names no charset.
					Charset charset = contentType != null ? contentType.charset(inputCharset) : inputCharset;
					String source = buffer.readString(charset);
					sign = SecurityUtils.sign(context, signature, authToken, encrypted, source, true);
				} catch (Exception ex) {
				}
			}

			if (TextUtils.isEmpty(sign)) {
				return null;
			}
			builder.header(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
		}
		String fingerprint = DeviceFingerprint.getId();
		builder.header(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint);

		return builder.build();
	}

}
