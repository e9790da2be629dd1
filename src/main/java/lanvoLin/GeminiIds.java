/*
 * Reads per-slot device ids on dual-SIM phones that expose GEMINI_SIM_1 and GEMINI_SIM_2
 * constants. The constructor resolves the slot numbers by reflection, first from Phone and then
 * from PhoneConstants, and getMtkDeviceIds passes them to TelephonyManagerEx.getDeviceId through
 * getDeviceIds. Failures in the reflective calls yield -1 or null rather than exceptions.
 */
package lanvoLin;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

// Uses the MediaTek Gemini slot constants to address both SIM slots.
public final class GeminiIds {
	public final Context context;
	public final int sim1;
	public final int sim2;

	public GeminiIds(Context context) {
		this.context = context;
		String className = "com.android.internal.telephony.Phone";
		int firstSlot = readIntField("com.android.internal.telephony.Phone", "GEMINI_SIM_1");
		int secondSlot = -1;
		// A negative first slot means the Phone lookup failed, since readIntField returns -1 on
		// any exception; if Phone lacks the field but PhoneConstants has it, className switches so
		// GEMINI_SIM_2 is read from that same class.
		if (firstSlot < 0) {
			className = "com.android.internal.telephony.PhoneConstants";
			firstSlot = readIntField("com.android.internal.telephony.PhoneConstants", "GEMINI_SIM_1");
			if (firstSlot < 0) {
				this.sim1 = -1;
			} else {
				this.sim1 = firstSlot;
				secondSlot = readIntField(className, "GEMINI_SIM_2");
			}
		} else {
			this.sim1 = firstSlot;
			secondSlot = readIntField(className, "GEMINI_SIM_2");
		}

		// sim2 stays -1 whenever sim1 is unresolved.
		this.sim2 = secondSlot;
	}

	public final boolean isSupported() {
		return this.sim1 >= 0;
	}

	public final List<String> getMtkDeviceIds() {
		try {
			Class<?> managerClass = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
			return this.getDeviceIds(managerClass, managerClass.getDeclaredConstructor(Context.class).newInstance(this.context), "getDeviceId");
		} catch (Exception e) {
			return null;
		}
	}

	public final List<String> getDeviceIds(Class<?> msimTmClass, Object msimTelephonyManager, String getDeviceId) {
		try {
			Method method = msimTmClass.getMethod(getDeviceId, int.class);
			// On success the list has two entries, sim1's id then sim2's.
			return Arrays.asList(new String[]{(String) method.invoke(msimTelephonyManager, this.sim1), (String) method.invoke(msimTelephonyManager, this.sim2)});
		} catch (Exception e) {
			return null;
		}
	}

	public static int readIntField(String className, String fieldName) {
		try {
			Field field = Class.forName(className).getField(fieldName);
			field.setAccessible(true);
			return (Integer) field.get(null);
		} catch (Exception e) {
			return -1;
		}
	}
}
