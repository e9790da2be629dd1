// Stand-in for the city suggestion (place search) service that BaiduSearchSource / SearchRequester call.
// It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with
// -Dcity.search.base=<getBaseUrl()> (UrlUtils reads that setting when the code's own address is empty).
// The answer is computed from the "query" parameter: the places of a small table whose name or pinyin starts
// with the query, in the JSON form BaiduSearchResultBean reads (status, result_type, results[name, city, uid,
// address, location{lat, lng}]). result_type is "" (the code's own result-type names are hidden and decode to "").
package citysearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class CitySearchServer {
    // name, pinyin, city, address, lat, lng
    private static final String[][] PLACES = {
            {"Beijing", "beijing", "Beijing", "Beijing, China", "39.904", "116.407"},
            {"Beihai", "beihai", "Beihai", "Guangxi, China", "21.481", "109.120"},
            {"Baoding", "baoding", "Baoding", "Hebei, China", "38.874", "115.465"},
            {"Shanghai", "shanghai", "Shanghai", "Shanghai, China", "31.230", "121.473"},
            {"Shenzhen", "shenzhen", "Shenzhen", "Guangdong, China", "22.543", "114.057"},
            {"Guangzhou", "guangzhou", "Guangzhou", "Guangdong, China", "23.129", "113.264"},
            {"Hangzhou", "hangzhou", "Hangzhou", "Zhejiang, China", "30.274", "120.155"},
            {"Chengdu", "chengdu", "Chengdu", "Sichuan, China", "30.572", "104.066"},
    };

    private final HttpServer server;
    public final AtomicInteger requests = new AtomicInteger();
    public volatile String lastQuery;

    private CitySearchServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static CitySearchServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CitySearchServer s = new CitySearchServer(http);
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String query = "";
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).equals("query")) {
                    query = URLDecoder.decode(part.substring(eq + 1), "UTF-8");
                }
            }
        }
        lastQuery = query;
        String q = query.toLowerCase(Locale.ROOT);
        StringBuilder results = new StringBuilder();
        int n = 0;
        for (String[] p : PLACES) {
            if (!q.isEmpty() && (p[0].toLowerCase(Locale.ROOT).startsWith(q) || p[1].startsWith(q))) {
                if (n++ > 0) results.append(',');
                results.append("{\"name\":\"").append(p[0]).append("\",\"city\":\"").append(p[2])
                        .append("\",\"uid\":\"uid-").append(p[1]).append("\",\"address\":\"").append(p[3])
                        .append("\",\"location\":{\"lat\":").append(p[4]).append(",\"lng\":").append(p[5]).append("}}");
            }
        }
        byte[] body = ("{\"status\":0,\"result_type\":\"\",\"results\":[" + results + "]}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
