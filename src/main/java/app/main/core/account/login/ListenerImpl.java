/*
 * Listener whose onEvent switches the shared AppState to enabled.
 */
package app.main.core.account.login;

import StringDecoder.core.lib.sdk.state.AppState;

public final class ListenerImpl implements ListenerHolder.Listener {
	@Override
	public void onEvent() {
		AppState.instance.setEnabled(true);
	}
}
