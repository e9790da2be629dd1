/*
 * Resolves a device id, an app key and a source string once per process. It reads a named asset
 * and parses it as a RemoteConfig. For each value it takes the asset's entry, else the AppInfo
 * value, else a built-in constant, and AppInfo.usePrimaryConfig() chooses the primary or secondary
 * set of asset entries. getInstance builds the single instance lazily with double-checked locking,
 * and the static getters read through it, so the AppInfo passed on the first call fixes the values
 * for the whole process. isPackageVerified separately checks whether a named package is installed
 * with a matching signature hash, and caches the answer in two static flags.
 */
package sdk.analytics.core.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import engine.config.RemoteConfig;
import app.sdk.core.util.EnvironmentChecks;
import app.sdk.core.util.NibbleSwapper;
import sdk.common.base.util.SignatureUtils;
import lib.runtime.assets.AssetLoader;
import sdk.stats.core.AppInfo;

public class ConfigResolver {
	/**
	 * The three resolved values are fixed for the life of the object. Each holds the first
	 * non-empty candidate in the order asset entry, AppInfo value, constant, or the constant when
	 * both earlier candidates are null or empty.
	 */
	public final String resolvedSource;
	public final String appKey;
	public final String deviceId;

	public static final String CONFIG_NAME = NibbleSwapper.decode(new byte[]{});
	public static final String DEFAULT_NAME = NibbleSwapper.decode(new byte[]{});
	public static final String DEBUG_APP_KEY = NibbleSwapper.decode(new byte[]{});
	public static final String DEFAULT_TAG = NibbleSwapper.decode(new byte[]{});
	public static final String FALLBACK_NAME = NibbleSwapper.decode(new byte[]{});
	public static final String FALLBACK_APP_KEY = NibbleSwapper.decode(new byte[]{});
	public static final String FALLBACK_TAG = NibbleSwapper.decode(new byte[]{});
	public static final String UNKNOWN_SOURCE = NibbleSwapper.decode(new byte[]{});
	/**
	 * True until isPackageVerified has run its check once; after that the method returns the
	 * cached verified flag.
	 */
	public static boolean checked = true;
	/**
	 * Cached result of the package check; it only means something once checked has been cleared.
	 */
	public static boolean verified = false;
	public static final String PACKAGE_NAME = NibbleSwapper.decode(new byte[]{});
	public static final String EXPECTED_SIGNATURE = NibbleSwapper.decode(new byte[]{});
	/**
	 * Process-wide resolver, created on first use by getInstance.
	 */
	public static ConfigResolver instance;

	public ConfigResolver(Context context, AppInfo appInfo)
	{
		String primaryDeviceId;
		String primaryAppKey;
		String primarySource;
		String secondaryDeviceId;
		String secondaryAppKey;
		String secondarySource;
		// When the asset cannot be loaded, all six candidates stay null, so every value falls
		// through to AppInfo or the built-in constants.
		ByteBuffer configData = AssetLoader.load(context, CONFIG_NAME);
		if (configData != null) {
			RemoteConfig config = RemoteConfig.parse(configData);
			primaryDeviceId = config.getPrimaryDeviceId();
			primaryAppKey = config.getPrimaryAppKey();
			primarySource = config.getPrimarySource();
			secondaryDeviceId = config.getSecondaryDeviceId();
			secondaryAppKey = config.getSecondaryAppKey();
			secondarySource = config.getSecondarySource();
		} else {
			secondaryDeviceId = null;
			primaryDeviceId = null;
			primaryAppKey = null;
			primarySource = null;
			secondaryAppKey = null;
			secondarySource = null;
		}

		// Values from the bundled config win, then the app's own, then the built-in defaults.
		if (appInfo.usePrimaryConfig()) {
			// Suppose the asset's primary device id is empty and appInfo.getDeviceId() returns
			// "abc". The inner assignment reuses primaryDeviceId to hold "abc", and that is what
			// is stored. If both are empty, DEFAULT_NAME is stored.
			deviceId = (TextUtils.isEmpty(primaryDeviceId) ? (TextUtils.isEmpty(primaryDeviceId = appInfo.getDeviceId()) ? DEFAULT_NAME : primaryDeviceId) : primaryDeviceId);
			appKey = (TextUtils.isEmpty(primaryAppKey) ? (TextUtils.isEmpty(primaryAppKey = appInfo.getAppKey()) ? DEBUG_APP_KEY : primaryAppKey) : primaryAppKey);
			resolvedSource = (TextUtils.isEmpty(primarySource) ? (TextUtils.isEmpty(primarySource = appInfo.getSource()) ? DEFAULT_TAG : primarySource) : primarySource);
		} else {
			// Same chain as the primary branch, but the secondary asset entries are read and the
			// FALLBACK_ constants are the last resort.
			deviceId = (TextUtils.isEmpty(secondaryDeviceId) ? (TextUtils.isEmpty(secondaryDeviceId = appInfo.getDeviceId()) ? FALLBACK_NAME : secondaryDeviceId) : secondaryDeviceId);
			appKey = (TextUtils.isEmpty(secondaryAppKey) ? (TextUtils.isEmpty(secondaryAppKey = appInfo.getAppKey()) ? FALLBACK_APP_KEY : secondaryAppKey) : secondaryAppKey);
			resolvedSource = (TextUtils.isEmpty(secondarySource) ? (TextUtils.isEmpty(secondarySource = appInfo.getSource()) ? FALLBACK_TAG : secondarySource) : secondarySource);
		}
	}

	/**
	 * Each of these getters builds the shared instance on first use, so the AppInfo given here
	 * only matters on that first call.
	 */
	public static String getSource(AppInfo appInfo)
	{
		return getInstance(appInfo).resolvedSource;
	}

	public static String getAppKey(AppInfo appInfo)
	{
		return getInstance(appInfo).appKey;
	}

	/**
	 * Returns a constant without touching the shared instance.
	 */
	public static String getUnknownSource()
	{
		return UNKNOWN_SOURCE;
	}

	public static String getDeviceId(AppInfo appInfo)
	{
		return getInstance(appInfo).deviceId;
	}

	/**
	 * The context comes from SdkContext.getContext2(), not from the caller. Once the instance
	 * exists, appinfo is ignored.
	 */
	public static ConfigResolver getInstance(AppInfo appinfo)
	{
		if (instance == null) {
			synchronized (ConfigResolver.class) {
				if (instance == null) {
					instance = new ConfigResolver(sdk.common.base.SdkContext.getContext2(), appinfo);
				}
			}
		}
		return instance;
	}

	public static boolean isPackageVerified(Context context)
	{
		// The emulator test runs before the cache, so on an emulator the method returns false
		// without using up the one-time check.
		if (EnvironmentChecks.isRunningOnEmulator()) {
			return false;
		}
		// Checked once; later calls return the cached result.
		if (checked) {
			try {
				// The flag is cleared before the lookup, so a lookup that throws is not retried on
				// later calls.
				checked = false;
				// getPackageInfo throws NameNotFoundException when the package is not installed,
				// which ends in false. Its return value is not used.
				context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
				verified = EXPECTED_SIGNATURE.equals(SignatureUtils.readSignatureHash(context, PACKAGE_NAME));

				return verified;
			} catch (PackageManager.NameNotFoundException nue) {
				verified = false;
				return false;
			} catch (Exception e) {
				verified = false;
				return false;
			}
		}
		return verified;
	}
}
