package app.client.core.network;

import app.module.core.support.StringDecoder;

import app.analytics.core.events.EventLog;

import kotlin.text.StringsKt;

import platform.info.core.AppInfo;
import lib.storage.prefs.PrefStore;
import app.main.core.account.login.LoginManager;

public final class NetworkInfo {

    public static final NetworkInfo INSTANCE = new NetworkInfo();

    /**
     * Return the stored network type and log its description.
     * @return Stored type; when unset, 1 if the status string matches and 0 otherwise
     */
    public final int getNetworkType() {
        boolean wifi = StringsKt.contains(AppInfo.getNetworkStatus(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        var companion = PrefStore.INSTANCE;
        int netType = companion.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), wifi ? 1 : 0);

        String desc;
        switch (netType) {
            case 1:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 0:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + desc, null);
        
        return netType;
    }

    /**
     * @return true when the stored type is 1
     */
    public final boolean isWifi() {
        var companion = PrefStore.INSTANCE;
        int typeInt = companion.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        boolean w = typeInt == 1;
        return w;
    }

    /**
     * @return true when the stored type is 0
     */
    public final boolean isMobile() {
        var companion = PrefStore.INSTANCE;
        int typeInt = companion.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        boolean w = typeInt == 0;
        return w;
    }

    /**
     * @return Stored carrier value, 1 when unset
     */
    public final int getCarrier() {
        var companion = PrefStore.INSTANCE;
        return companion.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    /**
     * Return the user ID when available, otherwise an empty string.
     * @return User ID or empty string
     */
    public final String getUserIdOrEmpty() {
        String id = LoginManager.INSTANCE.getUserId();
        return id != null ? id : "";
    }
}
