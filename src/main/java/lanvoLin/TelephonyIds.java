/*
 * Lists per-slot device ids through the public TelephonyManager when more than one SIM slot is
 * reported. The slot count comes from getPhoneCount on API 23 and up, otherwise from
 * SubscriptionManager's maximum active subscription count, with -1 when that API is missing.
 */
package lanvoLin;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class TelephonyIds {
	public final int phoneCount;
	public final TelephonyManager telephonyManager;

	@TargetApi(22)
	public TelephonyIds(Context context) {
		this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
		int count = -1;
		if (Build.VERSION.SDK_INT >= 23) {
			this.phoneCount = this.telephonyManager.getPhoneCount();
		} else {
			try {
				count = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
			} catch (Error e) {
				// API not available on this platform
			}

			this.phoneCount = count;
		}
	}

	public final boolean hasMultipleSims() {
		return this.phoneCount > 1;
	}

	public final List<String> getDeviceIds() {
		if (this.hasMultipleSims()) {
			List<String> ids = new ArrayList<>(this.phoneCount);
			if (Build.VERSION.SDK_INT >= 23) {
				for (int slot = 0; slot < this.phoneCount; ++slot) {
					ids.add(this.telephonyManager.getDeviceId(slot));
				}
			} else {
				// Below API 23, getDeviceId(int) is looked up by reflection; if it fails part-way,
				// the ids gathered so far are still returned.
				try {
					Method getDeviceId = TelephonyManager.class.getMethod("getDeviceId", int.class);

					for (int slot = 0; slot < this.phoneCount; ++slot) {
						ids.add((String) getDeviceId.invoke(this.telephonyManager, Integer.valueOf(slot)));
					}
				} catch (Exception e) {
					// hidden method not available
				}
			}

			return ids;
		}

		return null;
	}
}
