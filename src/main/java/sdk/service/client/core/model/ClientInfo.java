package sdk.service.client.core.model;

// What the client service knows of this client: its tag, the server's note, its device id and the version reported.
public class ClientInfo {
    public String tag;
    public String note;
    public String deviceId;
    public String version;
}
