package app.base.core.chat.sse;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

// A server-sent events connection on OkHttp: sends the request, reads the text/event-stream answer line by line
// on its own thread and hands each event to the listener. The address is resolved against the setting
// chat.api.base (a system property) when one is given.
public class SseConnection {
    private static OkHttpClient client;

    private final SseListener listener;
    private final Request request;
    private volatile Call call;
    private volatile boolean closed;

    SseConnection(Builder builder) {
        this.listener = builder.listener;
        URI uri = builder.uri;
        String base = System.getProperty("chat.api.base");
        if (base != null && !base.isEmpty()) {
            uri = URI.create(base).resolve(uri);
        }
        String method = builder.method;
        if (method == null || method.isEmpty()) {
            method = builder.body != null ? "POST" : "GET";
        }
        Request.Builder request = new Request.Builder()
                .url(uri.toString())
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .method(method, builder.body);
        if (builder.headers != null) {
            for (int i = 0; i < builder.headers.size(); i++) {
                request.addHeader(builder.headers.name(i), builder.headers.value(i));
            }
        }
        this.request = request.build();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    // Starts the request; the events arrive on the connection's thread.
    public void connect() {
        call = client().newCall(request);
        Thread thread = new Thread(this::run, "sse-connection");
        thread.setDaemon(true);
        thread.start();
    }

    // Ends the connection; the listener hears nothing more.
    public void close() {
        closed = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void run() {
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            if (closed) return;
            listener.onOpen();
            ResponseBody body = response.body();
            if (body != null) {
                read(body.source());
            }
            if (!closed) {
                listener.onClosed();
            }
        } catch (IOException | RuntimeException e) {
            if (!closed) {
                listener.onError(e);
            }
        }
    }

    private void read(BufferedSource source) throws IOException {
        String event = "";
        String lastEventId = "";
        StringBuilder data = null;
        String line;
        while (!closed && (line = source.readUtf8Line()) != null) {
            if (line.isEmpty()) {
                if (data != null) {
                    listener.onEvent(event, new SseEvent(data.toString(), lastEventId));
                }
                event = "";
                data = null;
                continue;
            }
            if (line.startsWith(":")) {
                listener.onComment(line.substring(1).trim());
                continue;
            }
            int colon = line.indexOf(':');
            String field = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            if (value.startsWith(" ")) {
                value = value.substring(1);
            }
            switch (field) {
                case "data":
                    if (data == null) {
                        data = new StringBuilder(value);
                    } else {
                        data.append('\n').append(value);
                    }
                    break;
                case "event":
                    event = value;
                    break;
                case "id":
                    lastEventId = value;
                    break;
                default:
                    break;
            }
        }
    }

    public static final class Builder {
        private final SseListener listener;
        private final URI uri;
        private Headers headers;
        private String method;
        private RequestBody body;

        public Builder(SseListener listener, URI uri) {
            this.listener = listener;
            this.uri = uri;
        }

        public Builder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public SseConnection build() {
            return new SseConnection(this);
        }
    }
}
