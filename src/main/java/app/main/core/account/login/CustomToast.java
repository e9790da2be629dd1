/*
 * A Toast subclass whose show only defers to the platform Toast, adding no behaviour.
 */
package app.main.core.account.login;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast extends Toast {
	public CustomToast(Context context) {
		super(context);
	}

	@Override
	public void show() {
		super.show();
	}
}
