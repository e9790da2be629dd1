package feature.bridge.setup;

// The bridge that AppLifecycleImpl installs in BridgeHolder; nothing in the tree calls a member of it.
public final class BridgeImpl {
}
