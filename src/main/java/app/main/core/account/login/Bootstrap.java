/*
 * Installs global login hooks: init sets the parameter supplier used by API requests and registers
 * a ListenerImpl in ListenerHolder.
 */
package app.main.core.account.login;

import app.core.common.net.api.ApiRequest;
import sdk.common.core.http.ParamsProvider;

import android.content.Context;

public final class Bootstrap {
	public static final Bootstrap instance = new Bootstrap();

	public final void init(Context context) {
		// The single-type import takes precedence, so this is the imported ParamsProvider, not the
		// one in this package.
		ApiRequest.setParamsSupplier(ParamsProvider.instance);
		ListenerHolder.setListener(context, new ListenerImpl());
	}
}
