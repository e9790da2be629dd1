package feature.bridge.setup;

import plugin.web.h5.bridge.WebBridge;

// The bridge that AppLifecycleImpl installs in BridgeHolder: the one the VIP sdk's page helper is handed
// (LoginSdk.Companion.init); nothing in the tree calls a member of it.
public final class BridgeImpl implements WebBridge {
}
