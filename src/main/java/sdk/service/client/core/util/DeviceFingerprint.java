package sdk.service.client.core.util;

import vendor.common.util.AppInfo;

// The id this install is known by on the account server.
public final class DeviceFingerprint {
    public static String getId() {
        return AppInfo.getUuid();
    }
}
