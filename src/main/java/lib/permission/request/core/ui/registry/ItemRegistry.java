package lib.permission.request.core.ui.registry;

import java.util.HashMap;
import java.util.Map;

import lib.permission.request.core.ui.PermissionRequestActivity;

// The permission screens: which request activity asks for each permission key, and whether one is in front.
public final class ItemRegistry {
    private static final ItemRegistry INSTANCE = new ItemRegistry();

    public final Map<String, Class<? extends PermissionRequestActivity>> items = new HashMap<>();
    public boolean resumed;

    public static ItemRegistry getInstance() {
        return INSTANCE;
    }

    public Class<? extends PermissionRequestActivity> getItem(String permission) {
        return items.get(permission);
    }
}
