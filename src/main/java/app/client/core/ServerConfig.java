package app.client.core;

/**
 * The client SDK's server config: its domain (with the scheme, since the code's own scheme prefix is hidden), API
 * prefix and base path, from the settings client.server.domain, client.server.apiPrefix and client.server.basePath
 * (empty when unset).
 */
public final class ServerConfig {

    public static final Companion Companion = new Companion();

    private static final ServerConfig instance = new ServerConfig();

    public final String getDomain() {
        return System.getProperty("client.server.domain", "");
    }

    public final String getApiPrefix() {
        return System.getProperty("client.server.apiPrefix", "");
    }

    public final String getBasePath() {
        return System.getProperty("client.server.basePath", "");
    }

    public static final class Companion {

        public final ServerConfig getInstance() {
            return instance;
        }
    }
}
