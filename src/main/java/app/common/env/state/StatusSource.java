package app.common.env.state;

// The common type of the sources that hand a client its state settings (app id, key, token, whether it logs and
// whether it runs on this device); app.config.remote.RemoteConfigSource is the one the remote config uses.
public interface StatusSource {
}
