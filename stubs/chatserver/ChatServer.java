// Stand-in for the AI chat server that the chat client (app.base.core.chat.client.ChatStreamClient) posts a question
// to and reads the answer from as server-sent events. It runs on this machine (com.sun.net.httpserver, 127.0.0.1, a
// free port); point the app at it with -Dchat.api.base=<base> (System.setProperty before the request).
// The answer is computed from the request: it repeats the text values of the posted JSON, streamed in short "data:"
// events, and the stream ends when the answer is complete. setQuotaExceeded(true) makes it refuse requests with the
// quota error: one "error" event whose data is a JSON object with the code (44081) and a message, which is how the
// client reads an error (its event name and keys are hidden strings); setChunkDelayMillis slows the stream down.
package chatserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatServer {
    private static final int CHUNK = 4;
    // the error code of a spent quota, as the chat client's error handling (reportError) knows it
    private static final int QUOTA_SPENT = 44081;

    private final HttpServer server;
    private volatile boolean quotaExceeded;
    private volatile long chunkDelayMillis;

    public final AtomicInteger requests = new AtomicInteger();
    public final AtomicInteger completedStreams = new AtomicInteger();
    public final AtomicInteger abortedStreams = new AtomicInteger();
    public volatile String lastBody;
    public volatile String lastMethod;

    private ChatServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static ChatServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ChatServer chatServer = new ChatServer(http);
        http.createContext("/", chatServer::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        return chatServer;
    }

    /** The base address to give the app (ends in "/"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setQuotaExceeded(boolean quotaExceeded) {
        this.quotaExceeded = quotaExceeded;
    }

    public void setChunkDelayMillis(long chunkDelayMillis) {
        this.chunkDelayMillis = chunkDelayMillis;
    }

    public void stop() {
        server.stop(0);
    }

    /** The answer the server gives to a request with this body. */
    public static String answerFor(String body) {
        List<String> texts = new ArrayList<>();
        try {
            collect(new JSONObject(body), texts);
        } catch (JSONException e) {
            texts.add(body);
        }
        StringBuilder answer = new StringBuilder("You said:");
        for (String text : texts) {
            answer.append(' ').append(text);
        }
        return answer.toString();
    }

    private static void collect(Object value, List<String> texts) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                collect(object.get(keys.next()), texts);
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                collect(array.get(i), texts);
            }
        } else if (value != null && value != JSONObject.NULL) {
            String text = String.valueOf(value).replace('\n', ' ').replace('\r', ' ');
            if (!text.trim().isEmpty()) texts.add(text.trim());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        lastMethod = exchange.getRequestMethod();
        String body = read(exchange.getRequestBody());
        lastBody = body;
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        if (quotaExceeded) {
            String refusal = "{\"code\":" + QUOTA_SPENT + ",\"message\":\"quota exceeded\"}";
            exchange.getResponseBody().write(("event: error\ndata: " + refusal + "\n\n").getBytes(StandardCharsets.UTF_8));
            exchange.close();
            return;
        }
        String answer = answerFor(body);
        OutputStream out = exchange.getResponseBody();
        try {
            for (int i = 0; i < answer.length(); i += CHUNK) {
                String chunk = answer.substring(i, Math.min(answer.length(), i + CHUNK));
                out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (chunkDelayMillis > 0) Thread.sleep(chunkDelayMillis);
            }
            out.close();
            completedStreams.incrementAndGet();
        } catch (IOException | InterruptedException e) {
            abortedStreams.incrementAndGet();
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
