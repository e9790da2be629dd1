package sdk.stats.core.util;

import android.content.Context;

public class SyncIntervals {
	/**
	 * @return true if syn < 2h
	 */
	public static boolean isWithinTwoHours(long syn){
		return syn < 2 * 60 * 60 * 1000;
	}

	/**
	 * @return true if syn < 5min
	 */
	public static boolean isWithinFiveMinutes(long syn0) {
		return syn0 < 5 * 60 * 1000;
	}

	/**
	 * @return true if (now - stored time) < 30 min
	 */
	public static boolean isWithinThirtyMinutes(Context context) {
		long syn = SettingsStore.getLastSync();
		return (System.currentTimeMillis() - syn) < (30 * 60 * 1000);
	}

	/**
	 * @return true if syn < 1min
	 */
	public static boolean isWithinOneMinute(long syn0) {
		return syn0 < 60 * 1000;
	}
}
