// Stand-in for the update server that the update check (platform.tasks.core.update.UpdateTask, through
// scheduler.UpdateRequestBuilder and the signed API client turW.turW.ApiCall) asks whether a newer version is out.
// It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with
// -Dupdate.api.base=<getBase()> (System.setProperty before the check).
// The answer is computed from the request and the version the server holds (setLatest, 0 = none): a GET that names
// the package and a numeric versionCode gets {"versionCode": newest}, as scheduler.UpdateResponseParser reads it;
// any other request gets status 400.
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class UpdateServer {
    private final HttpServer server;
    private volatile int latest;

    public final AtomicInteger requests = new AtomicInteger();
    public volatile String lastQuery;

    private UpdateServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static UpdateServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        UpdateServer updateServer = new UpdateServer(http);
        http.createContext("/", updateServer::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return updateServer;
    }

    /** The address to give the app, ending in "/". */
    public String getBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The newest version code the server offers (0 = none). */
    public void setLatest(int versionCode) {
        latest = versionCode;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        lastQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parse(lastQuery);
        int status = 200;
        String reply;
        if ("GET".equals(exchange.getRequestMethod()) && params.containsKey("package")
                && params.getOrDefault("versionCode", "").matches("\\d+")) {
            reply = "{\"versionCode\":" + latest + "}";
        } else {
            status = 400;
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
