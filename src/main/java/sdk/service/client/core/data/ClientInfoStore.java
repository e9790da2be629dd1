package sdk.service.client.core.data;

import java.util.Map;

// The client service's in-memory record of this client (its extras, the server's note, its device id); empty until
// the service fills it (nothing in the tree does, so ClientInfoRequest falls back to ClientInfoCache).
public final class ClientInfoStore {
    private static final ClientInfoStore INSTANCE = new ClientInfoStore();

    private Map<String, String> extras;
    private String note;
    private String deviceId;

    public static ClientInfoStore getInstance() {
        return INSTANCE;
    }

    public synchronized Map<String, String> getExtras() {
        return extras;
    }

    public synchronized String getNote() {
        return note;
    }

    public synchronized String getDeviceId() {
        return deviceId;
    }
}
