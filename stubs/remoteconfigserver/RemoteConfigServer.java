// Stand-in for the remote config server that the remote config client (app.config.remote.client.RemoteConfigClient)
// asks for the app's config values and reports events to. It runs on this machine (com.sun.net.httpserver, 127.0.0.1,
// a free port); point the app at it with -Dremote.config.url=<getUrl()> (System.setProperty before the request).
// It keeps a config table, as the server's console would (setValue); GET /config answers with the whole table as one
// JSON object, and records the app id that asked. POST /report keeps each reported event (a JSON body).
package remoteconfigserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigServer {
    private final HttpServer server;
    private final Map<String, String> config = new ConcurrentHashMap<>();

    public final List<String> reports = new CopyOnWriteArrayList<>();
    public volatile String lastAppId;

    private RemoteConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static RemoteConfigServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RemoteConfigServer configServer = new RemoteConfigServer(http);
        http.createContext("/config", configServer::config);
        http.createContext("/report", configServer::report);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return configServer;
    }

    /** The address to give the app: scheme, address and port, without the trailing "/". */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets one config value that the following requests get. */
    public void setValue(String key, String value) {
        config.put(key, value);
    }

    public void stop() {
        server.stop(0);
    }

    private void config(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{}");
            return;
        }
        lastAppId = queryParameter(exchange.getRequestURI().getRawQuery(), "appId");
        answer(exchange, 200, new JSONObject(config).toString());
    }

    private void report(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
        try {
            new JSONObject(body);
        } catch (JSONException e) {
            answer(exchange, 400, "{}");
            return;
        }
        reports.add(body);
        answer(exchange, 200, "{}");
    }

    private static String queryParameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(URLDecoder.decode(key, StandardCharsets.UTF_8))) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
