// Stand-in for the vendor device-id probe that app.sdk.core.util.RemoteIdConnection asks first (a device service that
// no registry serves): this host offers no such id, so the probe is never available and the connection falls back to
// binding the id service.
package app.sdk.core.util;

import android.content.Context;

public final class RemoteProbe {
    public String id;
    public boolean enabled;

    public boolean isAvailable(Context context) {
        return false;
    }
}
