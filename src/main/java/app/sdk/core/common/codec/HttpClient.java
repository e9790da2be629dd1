/*
 * Sends one HTTP request synchronously through the shared client from NetworkUtils and reduces the
 * outcome to a Response holding an internal status, the HTTP code or a negative error code, and
 * the decoded body. RequestTask does the work: it adds headers, encodes the request body by its
 * mode, executes, accepts only 2xx codes, optionally unzips the stream and decodes the body with
 * the same mode. sendRequest runs a task on the calling thread, while call() runs it as a Callable
 * and then passes the result to any Callback registered in callbacks under the same URL.
 */
package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RouteException;
import okhttp3.MediaType;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

public class HttpClient {
    public Context context;

    /**
     * Looked up by URL only in RequestTask.call, so sendRequest never triggers a callback.
     */
    public final HashMap<String,Callback> callbacks;
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static final MediaType contentType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static HttpClient instance;

    public interface Callback {
        void onResult(Response response);
    }

    public HttpClient() {
        Executors.newFixedThreadPool(8);
        this.callbacks = new HashMap();
    }


    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                    instance.context = runtime.app.context.AppContext.getContext2();
                }
            }
        }
        return instance;
    }

    // 按异常类型写入错误码，其他异常不改动
    public final void classifyError(Response response, Exception exception) {

        // Branches are tested in order, so a subclass lands in its first match: a
        // ConnectException, being a SocketException, gets -14. Unmatched exceptions return early
        // and leave httpCode at its prior value, -1 on a fresh Response.
        int i;
        if (exception instanceof SocketTimeoutException) {
            i = -10;
        } else if (exception instanceof UnknownHostException) {
            i = -11;
        } else if (exception instanceof UnknownServiceException) {
            i = -12;
        } else if (exception instanceof ProtocolException) {
            i = -13;
        } else if (exception instanceof SocketException) {
            i = -14;
        }
        else if (exception instanceof SSLException) {
            i = -15;
        } else if (exception instanceof okhttp3.internal.http2.StreamResetException) {
            i = -16;
        } else {
            if (!(exception instanceof RouteException)) {
                return;
            } else {
                i = -17;
            }
        }
        response.httpCode = i;
    }

    public Response sendRequest(String url, byte[] body, int type, ArrayMap<String, String> headers) {

        return RequestTask.run(new RequestTask(url, body, type, headers));
    }


    public class RequestTask implements Callable<Response> {
        public String url;
        public byte[] body;
        public int mode;
        public ArrayMap<String, String> headers;

        /**
         * Copies the header map so later changes by the caller do not reach the request; null
         * leaves no extra headers.
         */
        public RequestTask(String url, byte[] body, int type, ArrayMap<String, String> headers) {
            this.url = url;
            this.body = body;
            this.mode = type;
            if (headers != null) {
                this.headers = new ArrayMap(headers);
            }
        }

        public static Response run(RequestTask task) {
            return task.performRequest();
        }

        /**
         * Status values set here: -2 with no response, -5 for a non-2xx code, -3 when reading
         * fails, -6 for an empty body, 0 for a non-empty 2xx body.
         */
        public final Response performRequest() {
            Response response = new Response();
            OkHttpClient client = NetworkUtils.getClient();
            Request.Builder builder = new Request.Builder();
            // Copied headers come first, and addHeader appends, so a name in both sets is sent
            // twice.
            turW.turW.HeaderCopier.copy(HttpClient.this.context, builder);
            if (!(this.headers == null)) {
                for (int i = 0; i < this.headers.size(); i++) {
                    builder.addHeader(this.headers.keyAt(i), this.headers.valueAt(i));
                }
            }
            // mode 为 4、5 时不带请求体
            if (isEncodedMode() == 1) {
                // The builder's default method is GET, so modes 4 and 5 send a GET.
                builder.url(this.url);
            } else {
                byte[] transformBody = transformBody(this.body);
                RequestBody body = RequestBody.create(HttpClient.contentType, transformBody);
                builder.url(this.url);
                builder.post(body);
            }
            Request request = builder.build();
            okhttp3.Response httpResponse = null;
            try {
                // On failure reportError sets httpCode from the exception type, httpResponse stays
                // null, and status becomes -2 below.
                httpResponse = NetworkUtils.execute(client, request);
            } catch (Exception e) {
                e.toString();
                HttpClient.reportError(HttpClient.this, response, e);
            }
            if (httpResponse == null) {
                response.status = -2;
                return response;
            }
            onHeaders(httpResponse);
            int code = httpResponse.code();
            if (code == -1) {
                response.httpCode = -2;
            } else {
                response.httpCode = code;
            }
            // 只有 2xx 视为成功
            int status = (code < 200 || code >= 300) ? -5 : 0;
            response.status = status;
            FilterInputStream stream = null;
            // Only 2xx bodies are read; a 304, for example, gets -5 and is closed unread.
            if (status == 0) {
                try {
                    ResponseBody responseBody = httpResponse.body();
                    CountingInputStream bodyStream = new CountingInputStream(responseBody.byteStream());

                    if (NetworkUtils.isGzipEncoded(httpResponse)) {
                        // This header-driven decompression is separate from, and happens before,
                        // readBody's mode-specific decoding.
                        stream = new GZIPInputStream(bodyStream);
                    } else {
                        stream = bodyStream;
                    }
                    byte[] bytes = readBody(stream);
                    response.body = bytes;
                    if (bytes == null || bytes.length <= 0) {
                        response.status = -6;
                    } else {
                        response.status = 0;
                    }
                    httpResponse.close();
                } catch (Exception e) {
                    // Any failure opening, unzipping or reading gives -3; finally still closes the
                    // stream.
                    response.status = -3;
                } finally {
                    common.io.util.stream.StreamUtils.closeQuietly(stream);
                }
            } else {
                httpResponse.close();
            }
            return response;
        }

        // 按 mode 变换请求体
        public final byte[] transformBody(byte[] data) {
            if (data == null) {
                return null;
            }
            // Mode 1 deflates then writes a length-prefixed form, mode 2 applies xorWithChecksum
            // with fixed arguments, other modes pass the data through; null input gives null.
            ByteTransform transform = new ByteTransform(data);
            int i = this.mode;
            if (i != 1) {
                if (i == 2) {
                    transform.xorWithChecksum(5, 94);
                }
            } else {
                transform.deflate();
                transform.writeLengthPrefixed();
            }
            return transform.getData();
        }

        /**
         * Returns 1 for modes 4 and 5, which performRequest sends without a body, else 0.
         */
        public final int isEncodedMode() {
            int i = this.mode;
            return (i == 4 || i == 5) ? 1 : 0;
        }

        public final void onHeaders(okhttp3.Response httpResponse) {
        }

        @Override
        public Response call() {
            // Exceptions become a Response with status -3 instead of propagating; the result then
            // goes to the callback registered for this URL, and an empty or null URL skips the
            // lookup.
            Response response;
            try {
                response = performRequest();
            } catch (Exception e) {
                response = new Response();
                response.status = -3;
            }
            Callback callback = TextUtils.isEmpty(this.url) ? null : HttpClient.this.callbacks.get(this.url);
            if (callback != null) {
                callback.onResult(response);
            }
            return response;
        }

        // 按 mode 读取响应体
        public final byte[] readBody(InputStream stream) {
            // Mirrors transformBody: mode 1 inflates, mode 2 gunzips, others read as is; a null
            // stream gives null, which performRequest turns into -6.
            if (stream == null) {
                return null;
            }
            int i = this.mode;
            if (i != 1) {
                if (i == 2) {
                    return StreamInflater.gunzip(stream);
                }
                return StreamInflater.readAll(stream);
            }
            return StreamInflater.inflate(stream);
        }

    }

    /**
     * Both fields start at -1, meaning not set; httpCode gets the HTTP code or a classifyError
     * value.
     */
    public static class Response {
        public byte[] body;
        public int status = -1;
        public int httpCode = -1;
    }

    public static void reportError(HttpClient request, Response response, Exception exception) {

        request.classifyError(response, exception);
    }

}
