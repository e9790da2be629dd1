/*
 * Builds a ClientInfo from values held in the shared ClientInfoStore, not from the response text,
 * which parseContent never reads. The tag comes from the store's extras map and the note from the
 * store. The device id comes from the store or, failing that, from ClientInfoCache.
 */
package sdk.service.client.core.data.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import sdk.service.client.core.cache.ClientInfoCache;
import sdk.service.client.core.data.ClientInfoStore;
import sdk.service.client.core.model.ClientInfo;
import app.sdk.core.net.AbstractJsonRequest;
import app.module.core.support.StringDecoder;

public class ClientInfoRequest extends AbstractJsonRequest<ClientInfo> {
    public ClientInfoRequest(Context context) {
        super(context);
    }

    @Override
    public ClientInfo parseContent(String str) {
        ClientInfo info = new ClientInfo();
        Map<String, String> VersionInfo = ClientInfoStore.getInstance().getExtras();
        if (VersionInfo != null) {
            // The tag is set only when the extras map exists; a map without that key leaves it
            // null.
            info.tag = VersionInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String DELETE = ClientInfoStore.getInstance().getNote();
        String remove = ClientInfoStore.getInstance().getDeviceId();
        // A null or empty note leaves info.note at its default value.
        if (!TextUtils.isEmpty(DELETE)) {
            info.note = DELETE;
        }
        // Fall back to the cached device id when the store has none.
        if (remove == null) {
            ClientInfo cached = ClientInfoCache.load(appContext);
            if (cached != null) {
                String cachedDeviceId = cached.deviceId;
                if (cachedDeviceId != null) {
                    remove = cachedDeviceId;
                }
            }
        }
        // When neither the store nor the cache has an id, deviceId ends up null.
        info.deviceId = remove;

        return info;
    }
}
