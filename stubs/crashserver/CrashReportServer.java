// Stand-in for the crash report server that the crash dialog's report sender (Wet.WaWuihit.CrashReporter) posts a
// report to. It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with
// -Dcrash.report.url=<getReportUrl()> (System.setProperty in tests).
// A POST whose body is a JSON object with a "stackTrace" is kept and answered 200; anything else answers 400.
package crashserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashReportServer {
    private final HttpServer server;
    public final List<JSONObject> reports = new CopyOnWriteArrayList<>();

    private CrashReportServer(HttpServer server) {
        this.server = server;
    }

    public static CrashReportServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CrashReportServer crashServer = new CrashReportServer(http);
        http.createContext("/", crashServer::handle);
        http.start();
        return crashServer;
    }

    /** The address to give the app. */
    public String getReportUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 400;
        if ("POST".equals(exchange.getRequestMethod())) {
            try {
                JSONObject report = new JSONObject(read(exchange.getRequestBody()));
                if (report.has("stackTrace")) {
                    reports.add(report);
                    status = 200;
                }
            } catch (Exception ignored) {
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
