// Stand-in for the ad SDK's configuration (vendor.ads.core; no registry serves the ad SDK): keeps what it is given.
package vendor.ads.core;

public class AdConfig {
    private String version;
    private String channel;
    private boolean networkAvailable;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setNetworkAvailable(boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }
}
