// Stand-in for the account (sign-in) server that the account client (sdk/core/account/login/method/impl/AccountClient)
// posts to. It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with the
// system property account.api.base (RequestFactory.BASE_PROPERTY) set to getBaseUrl().
// Sign-in is a plain stand-in: every request that names an account is answered with a session whose token is made from
// that account (digits of its hash); a request without an account is refused with an error code. The app's reply field
// names are hidden (they decode to ""), so the reply keeps its values under the empty name: {"": {"": "<token>"}}.
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountServer {
    /** The code a refused request is answered with. */
    public static final int REFUSED = 40001;

    private final HttpServer server;
    public final AtomicInteger requests = new AtomicInteger();
    public volatile String lastBody;

    private AccountServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static AccountServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AccountServer accountServer = new AccountServer(http);
        http.createContext("/", accountServer::handle);
        http.start();
        return accountServer;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The token this server hands out for an account. */
    public static String tokenFor(String account) {
        return String.valueOf((account.hashCode() & 0x7fffffff) % 1000000000);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String body = read(exchange.getRequestBody());
        lastBody = body;
        String account = "";
        try {
            account = new JSONObject(body).optString("account", "");
        } catch (JSONException ignored) {
        }
        String reply;
        try {
            if (account.isEmpty()) {
                reply = new JSONObject().put("", REFUSED).toString();
            } else {
                reply = new JSONObject().put("", new JSONObject().put("", tokenFor(account))).toString();
            }
        } catch (JSONException e) {
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
