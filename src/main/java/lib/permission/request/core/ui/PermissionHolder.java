package lib.permission.request.core.ui;

import app.module.core.support.StringDecoder;
import app.sdk.device.util.BaseStrategy;
import app.sdk.device.util.KeepAliveManager;

public class PermissionHolder {
    public static PermissionController instance;

    public static BaseStrategy findRequest(String permission) {
        return KeepAliveManager.findRequest(permission);
    }

    public static void checkInitialized() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static PermissionController getInstance() {
        checkInitialized();
        return instance;
    }
}
