/*
 * Classifies the device's current connection and gathers related network details for the rest of
 * the SDK: whether a network or Wi-Fi link is active, a small numeric network class, VPN and proxy
 * presence, roaming, the Wi-Fi SSID/BSSID pair, hardware addresses of selected interfaces and a
 * printable user-agent string. getNetworkClass and getNetworkCategory return early on Wi-Fi and
 * otherwise reduce a telephony or active-network subtype through mapSubtypeToNetworkType, which
 * for LTE consults resolveEmergencyType and its ServiceState text check. Two static values are
 * shared across calls: interfaceCache, filled by getLocalInterfaces, and the volatile userAgent,
 * seeded synchronously by getUserAgent and later overwritten from a background thread. Several
 * results depend on SdkConfig and RuntimeEnv flags, which can make a method return a fixed string
 * or the cache without querying the system. Most system-service failures are swallowed and turned
 * into false, a default code or a default string.
 */
package sdk.common.core.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import app.module.core.support.StringDecoder;
import sdk.common.core.SdkConfig;
import app.core.sdk.prefs.PrefsManager;
import app.sdk.core.util.ActivityLauncher;
import app.sdk.core.util.PermissionUtils;
import sdk.common.core.util.ReflectUtils;
import sdk.env.RuntimeEnv;

public class ConnectivityUtil {
    /**
     * Shared, mutable list of matching interfaces; once non-empty it is returned as is and never
     * rescanned, while an empty list makes the next getLocalInterfaces call scan again.
     */
    public static ArrayList<NetworkInterfaceInfo> interfaceCache = new ArrayList<>();
    /**
     * Volatile so the value written by getUserAgent's background thread is seen by other threads;
     * null means getUserAgent has not seeded it yet.
     */
    public static volatile String userAgent = null;

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ActivityLauncher.getSystemServiceSafe(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo info = null;
        try {
            // Type 1 is ConnectivityManager.TYPE_WIFI; any exception here, including one from a
            // null manager, leaves info null so the method reports false.
            info = connectivityManager.getNetworkInfo(1);
        } catch (Exception ignored) {
        }
        if (info != null) {
            return info.isConnected();
        }
        return false;
    }

    public static boolean isLocalAddress(Context context, InetAddress address) {
        // Only IPv4 addresses can qualify; IPv6 and null addresses both fail the instanceof test
        // and give false.
        if (!(address instanceof Inet4Address)) {
            return false;
        }
        String ip = ((Inet4Address) address).getHostAddress();
        // The address counts as local only when its dotted text starts with one of the two decoded
        // prefixes.
        if (!ip.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !ip.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        return true;
    }

    /**
     * Codes are checked in order: -1 when there is no active network, 9 when Wi-Fi is connected,
     * otherwise a cellular code from mapSubtypeToNetworkType (or 0 when the needed service is
     * unavailable).
     */
    public static byte getNetworkClass(Context context) {
        if (!isNetworkConnected(context)) {
            return -1;
        }
        if (isWifiConnected(context)) {
            return 9;
        }
        // On API 29 and later the subtype comes from the active network's NetworkInfo; earlier
        // versions ask TelephonyManager.getNetworkType.
        if (Build.VERSION.SDK_INT >= 29) {
            return getActiveNetworkType(context);
        }
        return getMobileNetworkType(context);
    }

    /**
     * Also called from getUserAgent's background thread, so a later call here can overwrite the
     * value that thread stored, and vice versa.
     */
    public static String setUserAgent(String ua) {
        userAgent = ua;
        return ua;
    }

    public static int getDefaultSubId() {
        if (Build.VERSION.SDK_INT >= 24) {
            // Below API 24 there is no default data subscription query, so -1 is returned and
            // resolveEmergencyType then reads the default ServiceState.
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return -1;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isEnabled;
        try {
            // Counts as connected whenever an active NetworkInfo exists; isConnected on it is not
            // checked.
            if (((ConnectivityManager) ActivityLauncher.getSystemServiceSafe(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo() != null) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
            return isEnabled;
        } catch (Throwable th) {
            // Any failure, including a null manager from getSystemServiceSafe, reports no network.
            return false;
        }
    }

    /**
     * Input values are TelephonyManager NETWORK_TYPE subtype constants; values not listed map to
     * -2, which callers receive unchanged.
     */
    public static byte mapSubtypeToNetworkType(Context context, int subtype) {
        switch (subtype) {
            case 1:
            case 2:
            case 4:
            case 11:
                return 2;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
            case 18:
                return 3;
            // Subtype 13 is NETWORK_TYPE_LTE; example: with subtype 13 and resolveEmergencyType
            // returning 20 the result is 5, otherwise 4.
            case 13:
                // LTE reported as 5G when the service state says so
                if (resolveEmergencyType(context, 13) == 20) {
                    return 5;
                }
                return 4;
            case 19:
                return 4;
            // Subtype 16 is grouped with the first set and yields 2 even though it sits apart from
            // those cases.
            case 16:
                return 2;
            // Subtype 20 is NETWORK_TYPE_NR and maps to the same code 5 that LTE gets when the
            // ServiceState check matches.
            case 20:
                return 5;
            default:
                return -2;
        }
    }

    public static boolean isVpnConnected(Context context) {
        // Passing null lets the pre-API-21 branch of isVpnTransport look up the active network's
        // type name itself.
        return isVpnTransport(context, null);
    }

    public static String sanitizeUserAgent(String ua) {
        // Delegates to escapeNonPrintable, so a null argument throws as it would there.
        return escapeNonPrintable(ua);
    }

    public static boolean isEmergencyState(String serviceState) {
        // Null and empty text both give false before any substring check.
        if (TextUtils.isEmpty(serviceState)) {
            return false;
        }
        if (serviceState.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || serviceState.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * s must not be null; characters 32 through 126 are copied unchanged and every other char is
     * written through the decoded format pattern with its numeric code, so a tab (9) is replaced
     * by that formatted text.
     */
    public static String escapeNonPrintable(String s) {
        // StringBuffer keeps the output in input order; the result is never shorter than the
        // input.
        StringBuffer sb = new StringBuffer();
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char ch = s.charAt(i);
            if (ch > 31 && ch < 127) {
                sb.append(ch);
            } else {
                sb.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(ch)}));
            }
        }
        return sb.toString();
    }

    public static boolean hasProxy() {
        // Proxy.getDefaultHost reports only the system-wide default proxy host, not a per-network
        // or per-app proxy.
        String host = Proxy.getDefaultHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return true;
    }

    public static ArrayList<NetworkInterfaceInfo> getLocalInterfaces() {
        // When restricted and any of the runtime-limited, non-debuggable or non-positive
        // stored-setting conditions hold, the cache is returned untouched, which is empty unless
        // an earlier unrestricted call filled it.
        if (SdkConfig.isRestricted() && (RuntimeEnv.isLimited() || !SdkConfig.isDebuggable() || PrefsManager.readInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) <= 0)) {
            return interfaceCache;
        }
        if (!interfaceCache.isEmpty()) {
            return interfaceCache;
        }
        try {
            Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces();
            // Holds the five decoded adapter names; display names are lowercased before lookup, so
            // the names match case-insensitively only if the decoded entries are lowercase.
            Set<String> wifiAdapters = new HashSet<>(7);
            wifiAdapters.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wifiAdapters.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wifiAdapters.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wifiAdapters.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wifiAdapters.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            while (nifs.hasMoreElements()) {
                NetworkInterface nif = nifs.nextElement();
                String displayName = nif.getDisplayName();
                if (!TextUtils.isEmpty(displayName)) {
                    String adapterName = displayName.toLowerCase();
                    if (wifiAdapters.contains(adapterName)) {
                        byte[] addr = nif.getHardwareAddress();
                        // Interfaces without a hardware address are skipped, so a listed name can
                        // still be missing from the result.
                        if (addr != null) {
                            NetworkInterfaceInfo nii = new NetworkInterfaceInfo();
                            nii.name = adapterName;
                            // The array returned by getHardwareAddress is stored directly in the
                            // record.
                            nii.hardwareAddress = addr;
                            nii.up = nif.isUp();
                            interfaceCache.add(nii);
                        }
                    }
                }
            }
        } catch (SocketException e2) {
        }
        return interfaceCache;
    }

    public static String getUserAgent(final Context context) {
        // Double-checked locking on the volatile field: the synchronized block runs at most until
        // the first caller seeds userAgent, so the background thread is started once per seeding.
        if (userAgent == null) {
            synchronized (ConnectivityUtil.class) {
                if (userAgent == null) {
                    String agent2 = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The first result is the escaped system property (or empty text), so callers
                    // get a usable value immediately while the WebView lookup runs.
                    userAgent = escapeNonPrintable(TextUtils.isEmpty(agent2) ? "" : agent2);
                    // Replace the cached value with the WebView user agent once it is resolved
                    new Thread() {
                        @Override
                        public void run() {
                            String name;
                            // WebSettings.getDefaultUserAgent exists from API 17; failures there
                            // fall back to the same system property used for the seed.
                            if (Build.VERSION.SDK_INT >= 17) {
                                try {
                                    name = WebSettings.getDefaultUserAgent(context);
                                } catch (Exception e) {
                                    name = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                name = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // The sanitized WebView value replaces the seed, so later callers of
                            // getUserAgent may see a different string than the first caller did.
                            ConnectivityUtil.setUserAgent(ConnectivityUtil.sanitizeUserAgent(name));
                        }
                    }.start();
                }
            }
        }
        return userAgent;
    }

    public static byte getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) ActivityLauncher.getSystemServiceSafe(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (telephonyManager != null) {
            return mapSubtypeToNetworkType(context, telephonyManager.getNetworkType());
        }
        // 0 means the telephony service was unavailable, distinct from -2 for an unknown subtype.
        return 0;
    }

    public static String getUserAgentOrBrand(Context context) {
        // The real user agent is returned unless restricted mode applies together with a limited
        // runtime or a non-debuggable build.
        if (!SdkConfig.isRestricted() || (!RuntimeEnv.isLimited() && SdkConfig.isDebuggable())) {
            return getUserAgent(context);
        }
        String brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Build.BRAND is compared case-insensitively against two decoded names; a match swaps the
        // default decoded string for another decoded string.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND)) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return brand;
    }

    public static byte getActiveNetworkType(Context context) {
        NetworkInfo activeNetwork;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing manager or no active network gives 0 instead of a mapped subtype.
        if (!(connectivityManager == null || (activeNetwork = connectivityManager.getActiveNetworkInfo()) == null)) {
            return mapSubtypeToNetworkType(context, activeNetwork.getSubtype());
        }
        return 0;
    }

    @SuppressLint({"MissingPermission"})
    public static int resolveEmergencyType(Context context, int type) {
        if (Build.VERSION.SDK_INT >= 29) {
            boolean hasPhoneStatePermission = false;
            // 0 is PackageManager.PERMISSION_GRANTED; without it no ServiceState is read at all.
            if (context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                hasPhoneStatePermission = true;
            }
            if (hasPhoneStatePermission) {
                try {
                    ServiceState serviceState = null;
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int subId = getDefaultSubId();
                    // With no default data subscription the plain getServiceState is used;
                    // otherwise a per-subscription lookup by hidden method is tried first.
                    if (subId == -1) {
                        if (telephonyManager != null) {
                            serviceState = telephonyManager.getServiceState();
                        }
                    } else {
                        // Apps targeting above API 28 go through ReflectUtils.invokeHidden, while
                        // older targets call the declared method directly after setAccessible; a
                        // non-ServiceState result counts as null.
                        if (context.getApplicationInfo().targetSdkVersion > 28) {
                            Object obj = ReflectUtils.invokeHidden(telephonyManager, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE}, Integer.valueOf(subId));
                            serviceState = obj instanceof ServiceState ? (ServiceState) obj : null;
                        } else {
                            Method method = TelephonyManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                            method.setAccessible(true);
                            serviceState = (ServiceState) method.invoke(telephonyManager, Integer.valueOf(subId));
                        }
                        // If the per-subscription lookup yields nothing, the default
                        // getServiceState is used as a fallback.
                        if (serviceState == null) {
                            if (telephonyManager != null) {
                                serviceState = telephonyManager.getServiceState();
                            }
                        }
                    }
                    // Matching is done on ServiceState.toString text, so the outcome depends on
                    // the platform's string form of that object.
                    if (serviceState != null && isEmergencyState(serviceState.toString())) {
                        return 20;
                    }
                } catch (Throwable th) {
                }
            }
        }
        return type;
    }

    public static String getWifiSsidBssid(Context context) {
        WifiInfo wiConnected;
        // Without the checked permission the decoded default string at the end is returned.
        if (PermissionUtils.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            // Restricted mode with a limited runtime returns a fixed decoded string without
            // touching WifiManager.
            if (SdkConfig.isRestricted() && RuntimeEnv.isLimited()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            try {
                WifiManager wm = (WifiManager) ActivityLauncher.getSystemServiceSafe(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(wm == null || (wiConnected = wm.getConnectionInfo()) == null)) {
                    // SSID and BSSID are joined by a decoded separator; the SSID text is used
                    // exactly as WifiInfo returns it.
                    return wiConnected.getSSID() + StringDecoder.decode(new byte[]{}, new byte[]{}) + wiConnected.getBSSID();
                }
            } catch (Throwable th) {
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * On Wi-Fi the address decides between 8 (matches isLocalAddress) and 9; otherwise the
     * telephony network type is mapped, as in getNetworkClass before API 29.
     */
    public static byte getNetworkCategory(Context context, InetAddress address) {
        if (isWifiConnected(context)) {
            return isLocalAddress(context, address) ? (byte) 8 : 9;
        }
        return getMobileNetworkType(context);
    }

    public static boolean isRoaming(Context context) {
        // Uses the TelephonyManager roaming flag for the current registered network.
        return ((TelephonyManager) ActivityLauncher.getSystemServiceSafe(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).isNetworkRoaming();
    }

    /**
     * transportName is used only on versions below API 21; newer versions read VPN transport from
     * NetworkCapabilities.
     */
    public static boolean isVpnTransport(Context context, String transportName) {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) ActivityLauncher.getSystemServiceSafe(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= 23) {
            Network networkA = connectivityManager.getActiveNetwork();
            if (networkA != null) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(networkA);
                if (caps != null) {
                    // Transport 4 is NetworkCapabilities.TRANSPORT_VPN, checked on the active
                    // network only.
                    result = caps.hasTransport(4);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            if (allNetworks != null) {
                boolean z2 = false;
                // Each connected network with capabilities overwrites z2, so the result reflects
                // the last such network in the array.
                for (Network networkA2 : allNetworks) {
                    NetworkInfo info = connectivityManager.getNetworkInfo(networkA2);
                    if (info != null && info.isConnected()) {
                        NetworkCapabilities caps2 = connectivityManager.getNetworkCapabilities(networkA2);
                        if (caps2 != null) {
                            z2 = caps2.hasTransport(4);
                        }
                    }
                }
                result = z2;
            }
        } else {
            // With no name given, the active network's type name is looked up, but only when the
            // checked permission is granted.
            if (TextUtils.isEmpty(transportName)) {
                ConnectivityManager conn = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (PermissionUtils.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                    NetworkInfo activeNetworkInfo = conn.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        transportName = activeNetworkInfo.getTypeName();
                    }
                }
            }
            if (!TextUtils.isEmpty(transportName)) {
                // The VPN decision is a prefix match of the type name against a decoded string.
                result = transportName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (result) {
            return true;
        }
        return false;
    }

    /**
     * Record built by getLocalInterfaces: name is the lowercased display name, hardwareAddress the
     * interface's MAC bytes and up its isUp state at scan time.
     */
    public static class NetworkInterfaceInfo {
        public byte[] hardwareAddress;
        public String name;
        public boolean up;

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
