// Stand-in for the SDK server of the equity feed and config sync (sdk.lib.core.fetch.DefaultRecordDispatcher).
// It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with
// -Dbarrage.api.base=<getBaseUrl()>. GET feed replies with the feed a test sets (a JSON list, empty by default),
// GET sync with {"app":{},"user":{},"equities":[]} (no newer config, no equities). A request must carry the app id
// and key (query parameters app, key), else it is refused with 401.
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class FeedServer {

    private final HttpServer server;
    private volatile String feed = "[]";

    public final AtomicInteger requests = new AtomicInteger();

    private FeedServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static FeedServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        FeedServer feedServer = new FeedServer(http);
        http.createContext("/", feedServer::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return feedServer;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The feed that GET feed replies with, a JSON list. */
    public void setFeed(String json) {
        feed = json;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String query = exchange.getRequestURI().getRawQuery();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (query == null || !query.matches("(.*&)?app=[^&]+(&.*)?") || !query.matches("(.*&)?key=[^&]+(&.*)?")) {
            status = 401;
            body = "no app";
        } else if (path.endsWith("/feed")) {
            body = feed;
        } else if (path.endsWith("/sync")) {
            body = "{\"app\":{},\"user\":{},\"equities\":[]}";
        } else {
            status = 404;
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
