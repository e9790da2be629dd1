// Stand-in for the H5 server whose pages and page resources the app's web views load (the refund page's address is
// the setting h5.refundUrl; the web client downloads a page's resources into its cache through
// sdk.common.core.http.ApiClient.download). It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free
// port) and serves the files under the directory it is started with: GET /<path> answers that file's bytes, or 404
// when there is none.
package h5server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class H5Server {
    private final HttpServer server;
    private final File root;
    public final AtomicInteger requests = new AtomicInteger();

    private H5Server(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    public static H5Server start(File root) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        H5Server h5Server = new H5Server(http, root);
        http.createContext("/", h5Server::handle);
        http.start();
        return h5Server;
    }

    /** The address of a file under the root (path without the leading "/"). */
    public String getUrl(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        File file = new File(root, exchange.getRequestURI().getPath());
        boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator);
        if (!inside || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
