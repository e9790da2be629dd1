package app.main.core.account.login;

import StringDecoder.core.lib.sdk.params.ParamsRegistry;

import android.content.Context;

public final class Bootstrap {
	public static final Bootstrap instance = new Bootstrap();

	public final void init(Context context) {
		ParamsRegistry.setParamsSupplier(ParamsProvider.instance);
		ListenerHolder.setListener(context, new ListenerImpl());
	}
}
