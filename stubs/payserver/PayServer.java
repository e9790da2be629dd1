// Stand-in for the pay server that the pay client (app.sdk.core.pay.api.TableBuilder, through
// app.core.common.net.api.ApiRequest) asks for the goods list, order creation, the order history and the VIP status.
// It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a free port); point the app at it with
// -Dpay.host=<getHost()> (System.setProperty before the request). The signed API client (sdk.common.core.http.ApiClient)
// speaks the same protocol.
// The answer is computed from the request. The client reads every field of a reply under one name (its field names
// are hidden), so the only thing a reply can carry is the status: a request with a JSON body gets the success status
// and nothing else (no goods, no order, no signed VIP status: the app stays unpaid and not VIP); a request without a
// readable JSON body gets an error status, and so does any request after setRefuse(code). The body is read as JSON,
// or as the app's packed form (a two-byte length, then the JSON raw-deflated); the reply to a packed request is
// raw-deflated too, as the app reads it.
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class PayServer {
    private static final int OK = 1;
    private static final int BAD_REQUEST = -1;

    private final HttpServer server;
    private volatile int refuseCode;

    public final AtomicInteger requests = new AtomicInteger();
    public volatile String lastPath;
    public volatile String lastBody;

    private PayServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static PayServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PayServer payServer = new PayServer(http);
        http.createContext("/", payServer::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return payServer;
    }

    /** The host to give the app: scheme, address and port, without the trailing "/". */
    public String getHost() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes every following request fail with this status (0 = answer normally again). */
    public void setRefuse(int code) {
        refuseCode = code;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        lastPath = exchange.getRequestURI().toString();
        byte[] raw = read(exchange.getRequestBody());
        String body = unpack(raw);
        lastBody = body;
        boolean packed = !isJson(new String(raw, StandardCharsets.UTF_8)) && isJson(body);
        int status = refuseCode != 0 ? refuseCode : (isJson(body) ? OK : BAD_REQUEST);
        JSONObject reply = new JSONObject();
        try {
            reply.put("", status);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        if (packed) {
            bytes = deflate(bytes);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isJson(String body) {
        try {
            new JSONObject(body);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static String unpack(byte[] bytes) {
        String plain = new String(bytes, StandardCharsets.UTF_8);
        if (isJson(plain) || bytes.length < 2) {
            return plain;
        }
        byte[] packed = java.util.Arrays.copyOfRange(bytes, 2, bytes.length);
        try (InputStream in = new java.util.zip.InflaterInputStream(new java.io.ByteArrayInputStream(packed),
                new java.util.zip.Inflater(true))) {
            return new String(read(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return new String(packed, StandardCharsets.UTF_8);
        }
    }

    // the app reads the reply to a packed request raw-inflated (app.sdk.core.common.codec.StreamInflater.inflate)
    private static byte[] deflate(byte[] plain) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        java.util.zip.Deflater deflater = new java.util.zip.Deflater(9, true);
        try (java.util.zip.DeflaterOutputStream stream = new java.util.zip.DeflaterOutputStream(out, deflater)) {
            stream.write(plain);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
