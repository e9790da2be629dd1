/*
 * Singleton that persists one consent flag in a SharedPreferences file whose name and key come
 * from StringDecoder at class initialization. Each public method takes the shared ReentrantLock,
 * resolves the preferences through getPrefs and reads or writes the boolean key. A missing key
 * reads as false, so consent counts as not given until grantAgreement runs.
 */
package app.common.ui.base;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import app.module.core.support.StringDecoder;

import java.util.concurrent.locks.ReentrantLock;

public final class PrivacyAgreementStore implements PrivacyAgreement {
		public static final String prefsName;
		public static final String keyAgreed;
		public static volatile SharedPreferences sharedPrefs;
		public static final PrivacyAgreementStore INSTANCE;
		public static final ReentrantLock lock;

		@Override
		public void revokeAgreement(Context context) {
			lock.lock();

			try {
				SharedPreferences.Editor edit = INSTANCE.getPrefs(context).edit();
				edit.putBoolean(keyAgreed, false);
				// apply updates the in-memory preferences at once and writes to disk in the
				// background, so a following isPrivacyAgreementAgreed already sees the new value.
				edit.apply();
			} finally {
				lock.unlock();
			}

		}

		@Override
		public void grantAgreement(Context context) {
			lock.lock();

			try {
				SharedPreferences.Editor edit = INSTANCE.getPrefs(context).edit();
				edit.putBoolean(keyAgreed, true);
				edit.apply();
			} finally {
				lock.unlock();
			}

		}

		@Override
		public boolean isPrivacyAgreementAgreed(Context context) {
			lock.lock();

			try {
				return INSTANCE.getPrefs(context).getBoolean(keyAgreed, false);
			} finally {
				lock.unlock();
			}
		}

		/**
		 * Double-checked lazy init: the volatile field lets later calls skip the monitor, and the
		 * first Context passed decides which preferences the whole process uses; mode 0 is
		 * MODE_PRIVATE.
		 */
		public final SharedPreferences getPrefs(Context context) {
			if (sharedPrefs == null) {
				synchronized(this) {
					if (sharedPrefs == null) {
						sharedPrefs = context.getSharedPreferences(prefsName, 0);
					}

					Unit unit = Unit.INSTANCE;
				}
			}

			return sharedPrefs;
		}

		static {
			prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
			keyAgreed = StringDecoder.decode(new byte[]{}, new byte[]{});
			INSTANCE = new PrivacyAgreementStore();
			lock = new ReentrantLock();
		}
	}
