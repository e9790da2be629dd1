/*
 * Holds a static ItemRegistry that must be assigned to instance before getInstance is called.
 * findRequest forwards a lookup by permission name to KeepAliveManager.
 */
package lib.permission.request.core.ui;

import app.module.core.support.StringDecoder;
import app.sdk.device.util.BaseStrategy;
import app.sdk.device.util.KeepAliveManager;
import lib.permission.request.core.ui.registry.ItemRegistry;

public class PermissionHolder {
    public static ItemRegistry instance;

    public static BaseStrategy findRequest(String permission) {
        return KeepAliveManager.findRequest(permission);
    }

    public static void checkInitialized() {
        // Throws while instance is unset, so getInstance never returns null.
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static ItemRegistry getInstance() {
        checkInitialized();
        return instance;
    }
}
