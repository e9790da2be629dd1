/*
 * Reads device ids through the phone_msim system service and its MSimTelephonyManager class, when
 * the device provides them. The constructor records the class and whether multi-SIM is enabled;
 * getDeviceIds queries slots 0 and 1 unless multi-SIM is known to be off.
 */
package lanvoLin;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MSimIds {
	public final Class<?> msimClass;
	public final Object msimManager;
	// -1 unknown, 0 single SIM, 1 multi SIM
	public final int multiSimState;

	public MSimIds(Context context) {
		this.msimManager = context.getSystemService("phone_msim");
		int state = -1;
		if (this.msimManager != null) {
			Class<?> foundClass = null;
			try {
				foundClass = Class.forName("android.telephony.MSimTelephonyManager");
			} catch (ClassNotFoundException e) {
				// class not available
			}

			this.msimClass = foundClass;
			try {
				// If msimClass is null this throws NullPointerException, which is caught, so state
				// stays -1.
				state = ((Boolean) this.msimClass.getMethod("isMultiSimEnabled").invoke(this.msimManager)).booleanValue() ? 1 : 0;
			} catch (Exception e) {
				// state stays unknown
			}

			this.multiSimState = state;
		} else {
			this.msimClass = null;
			this.multiSimState = -1;
		}
	}

	public final boolean isAvailable() {
		return this.msimClass != null;
	}

	public final List<String> getDeviceIds() {
		// An unknown state of -1 still attempts the lookup; only a confirmed single-SIM state of 0
		// skips it.
		if (this.msimClass != null && this.multiSimState != 0) {
			try {
				Method getDeviceId = this.msimClass.getMethod("getDeviceId", int.class);
				return Arrays.asList(new String[]{(String) getDeviceId.invoke(this.msimManager, 0), (String) getDeviceId.invoke(this.msimManager, 1)});
			} catch (Exception e) {
				return null;
			}
		}

		return null;
	}
}
