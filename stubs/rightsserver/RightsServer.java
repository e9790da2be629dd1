// Stand-in for the rights (equity) server that the VIP state sync (app.feature.sync.SyncManager, through
// app.feature.sync.source.RecordSource) asks for the equities of the signed-in account. It runs on this machine
// (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with -Drights.api.base=<getBaseUrl()>.
// A request must name an account and carry its token (query parameters account, token), else it is refused with 401.
// The reply is the JSON list of the equities of the orders paid for that account: none unless a test pays an order
// (payOrder), so the app stays not VIP. A paid order's equity runs until the end time the test gives it.
package rightsserver;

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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RightsServer {

    private final HttpServer server;
    private final Map<String, CopyOnWriteArrayList<JSONObject>> paid = new ConcurrentHashMap<>();

    public final AtomicInteger requests = new AtomicInteger();

    private RightsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static RightsServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RightsServer rights = new RightsServer(http);
        http.createContext("/", rights::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return rights;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Records a paid order for the account: an equity (code, id) that runs until endTime with the given uses. */
    public void payOrder(String account, String code, String id, long endTime, int times) {
        JSONObject equity = new JSONObject();
        try {
            equity.put("name", code).put("tag", id).put("stamp", endTime).put("level", times)
                    .put("mode", id).put("origin", id);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        paid.computeIfAbsent(account, a -> new CopyOnWriteArrayList<>()).add(equity);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String account = query.get("account");
        String token = query.get("token");
        int status;
        String body;
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) {
            status = 401;
            body = "no account";
        } else {
            status = 200;
            body = new JSONArray(paid.getOrDefault(account, new CopyOnWriteArrayList<>())).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery == null) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
