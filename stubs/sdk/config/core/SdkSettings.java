// Stand-in for an outside SDK's settings holder (sdk.config.core; not in the tree): only the two nested types that
// the app's provider interface (app.feature.main.core.AppInfoProvider) names; nothing in the tree fills them.
package sdk.config.core;

public final class SdkSettings {
    private SdkSettings() {
    }

    // The SDK's log callback.
    public interface LogCallback {
    }

    // The channel the SDK reports.
    public interface ChannelInfo {
    }
}
