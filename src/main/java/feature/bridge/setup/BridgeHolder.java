package feature.bridge.setup;

// Holds the bridge that the app's lifecycle module (StringDecoder.core.common.base.AppLifecycleImpl) installs once the
// base context is attached, until the VIP sdk's page helper is made (LoginSdk.Companion.init), which is handed it.
public final class BridgeHolder {
    public static BridgeImpl bridge;

    private BridgeHolder() {
    }

    public static void install(BridgeImpl impl) {
        bridge = impl;
    }
}
