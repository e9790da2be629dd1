/*
 * Obtains up to two per-slot manager objects from the static getDefault(int) factory and asks each
 * for its device id. managerClass is set only when the factory lookup and the slot loop finish
 * without an exception reaching the outer catch; otherwise it stays null and both queries report
 * nothing.
 */
package lanvoLin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Reads device ids through the vendor MultiSimTelephonyManager, if present.
public final class MultiSimIds {
	public final Class<?> managerClass;
	public final Object[] managers = new Object[2];

	public MultiSimIds() {
		Class<?> foundClass = null;

		try {
			Class<?> candidate = Class.forName("android.telephony.MultiSimTelephonyManager");
			Method getDefault = candidate.getMethod("getDefault", int.class);
			getDefault.setAccessible(true);

			for (int slot = 0; slot < this.managers.length; ++slot) {
				try {
					this.managers[slot] = getDefault.invoke(null, slot);
				} catch (ArrayIndexOutOfBoundsException e) {
					break;
				}
			}

			foundClass = candidate;
		} catch (Exception e) {
			// class or factory method not available
		}

		this.managerClass = foundClass;
	}

	public final boolean hasManagers() {
		if (this.managerClass != null) {
			Object[] managers = this.managers;
			// True when at least one slot produced a manager.
			if (managers[0] != null || managers[1] != null) {
				return true;
			}
		}

		return false;
	}

	public final List<String> getDeviceIds() {
		if (this.managerClass != null) {
			try {
				Method getDeviceId = this.managerClass.getMethod("getDeviceId");
				ArrayList<String> ids = new ArrayList<>();

				// Null slots are skipped, so the list can hold fewer than two ids, or none.
				for (Object manager : this.managers) {
					if (manager != null) {
						ids.add((String) getDeviceId.invoke(manager));
					}
				}

				return ids;
			} catch (Exception e) {
				return null;
			}
		}

		return null;
	}
}
