package plugin.web.h5.bridge;

/**
 * The bridge the app hands the VIP sdk's pages (app.feature.sync.LifeIndexType.setBridge, with the one the app installs
 * at attach, feature.bridge.setup.BridgeImpl); the sdk counts as ready once it has one. Nothing in the tree calls a
 * member of it.
 */
public interface WebBridge {
}
