/*
 * Sends JSON API calls through the shared HttpClient and downloads files through OkHttp. callApi
 * builds one params object in this order: an optional common block from paramsProvider, then the
 * caller's fields. It Base64-encodes that object into the URL, optionally signs it into a header,
 * and posts the raw JSON. It then checks for HTTP 200 and a response envelope whose code is 1
 * before handing the data field to the caller's parser. Failures become CodecException with a
 * negative code, or with the server's code. download copies a GET response into a file and adds
 * its time to the shared static totalDownloadTime.
 */
package sdk.common.core.http;

import android.util.ArrayMap;

import app.feature.sync.StringIds;

import app.sdk.core.common.codec.Base64Codec;
import app.analytics.core.events.EventLog;
import app.browser.core.web.WebCacheManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import common.io.util.stream.StreamUtils;
import sdk.util.device.network.ConnectivityUtil;
import runtime.app.context.AppContext;
import app.sdk.core.common.codec.CodecException;
import app.sdk.core.common.codec.HttpClient;
import app.module.core.support.StringDecoder;

public final class ApiClient {

    /**
     * Passed as the tag to every EventLog call in callApi.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Optional signer: when set, callApi gives it a prefix plus the Base64 payload, and a non-null
     * result becomes a request header; when null, requests carry no signature header.
     */
    public static Function1<? super String, String> requestSigner;

    /**
     * Source of the common parameter block nested under a fixed key in each callApi request; it
     * starts as ParamsProvider.instance and can be replaced, or set to null to send only the
     * caller's fields.
     */
    public static Function0<? extends JSONObject> paramsProvider;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        paramsProvider = ParamsProvider.instance;
        new HashMap<>();
    }

    /**
     * Running total in milliseconds across all download calls; only downloads that copied and
     * flushed the whole body add to it.
     */
    public static long totalDownloadTime;

    /**
     * The result is whatever parse returns for the envelope's data field and is never null; every
     * failure, including being offline, surfaces as CodecException.
     */
    public static final <T> T callApi(String apiName, Function1<? super JSONObject, Unit> fillParams, Function1<Object, ? extends T> parse) {
        try {
            String errorMsg2;
            Intrinsics.checkNotNullParameter(apiName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(fillParams, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(parse, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Connectivity is checked before anything is built, so an offline call throws -992
            // with a localized message and makes no request.
            if (ConnectivityUtil.isNetworkConnected(AppContext.getContext())) {
                JSONObject params = new JSONObject();
                Function0<? extends JSONObject> resultProvider = paramsProvider;
                if (resultProvider != null) {
                    JSONObject result = resultProvider.invoke();
                    // A null block simply leaves the common key out of params.
                    if (result != null) {
                        EventLog.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(result).toString(), TAG);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                    }
                }
                // The caller's fields are added after the common block, so fillParams can read it
                // or overwrite its key.
                fillParams.invoke(params);
                EventLog.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params).toString(), TAG);
                String paramsText = params.toString();
                Intrinsics.checkNotNullExpressionValue(paramsText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                byte[] bytes = paramsText.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String encodedData = Base64Codec.encode(bytes);
                ArrayMap<String, String> headers = new ArrayMap<>();
                Function1<? super String, String> callback = requestSigner;
                if (callback != null) {
                    // The signer receives the exact encoded string that goes into the URL, so the
                    // signature covers the sent payload.
                    String signature = callback.invoke(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(encodedData).toString());
                    if (signature != null) {
                        EventLog.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(signature).toString(), TAG);
                        String str = headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
                    }
                }
                // The payload travels twice: Base64 in the URL here, and as plain UTF-8 JSON in
                // the body below.
                String url = new StringBuilder().append(apiName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(encodedData).toString();
                EventLog.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(url).toString(), TAG);
                HttpClient.Response ret;
                try {
                    long requestStartTime = System.currentTimeMillis();
                    HttpClient errorReporter = HttpClient.getInstance();
                    // params is serialized again, and the result matches paramsText because
                    // nothing changes params in between.
                    String string = params.toString();
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] bytes2 = string.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A null response becomes -996, and an IllegalArgumentException from
                    // sendRequest becomes -998 with its message appended.
                    ret = errorReporter.sendRequest(url, bytes2, 1, headers);
                    if (ret != null) {
                        EventLog.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis() - requestStartTime).toString(), TAG);
                    } else {
                        throw new CodecException(-996, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (IllegalArgumentException e) {
                    throw new CodecException(-998, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getMessage()).toString());
                }
                EventLog.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ret.httpCode).toString(), TAG);
                // Any status other than exactly 200 fails, including other 2xx codes; a 204, for
                // example, throws CodecException(-993, "204").
                if (ret.httpCode != 200) {
                    throw new CodecException(-993, String.valueOf(ret.httpCode));
                }
                try {
                    // keeps the encoding catch below valid for the compiler
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] loggedBody = ret.body;
                    EventLog.logMessage(builder.append(loggedBody != null ? loggedBody.toString() : null).toString(), TAG);
                    // A missing body fails with -997; otherwise the bytes are decoded as UTF-8 to
                    // form the envelope text.
                    byte[] responseBytes = ret.body;
                    if (responseBytes != null) {
                        Charset charset = Charsets.UTF_8;
                        errorMsg2 = new String(responseBytes, charset);
                    } else {
                        throw new CodecException(-997, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (UnsupportedEncodingException e2) {
                    throw new CodecException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg2);
                    // optInt yields 0 when the code key is absent or not numeric, so such a
                    // response counts as a failure below.
                    int errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String errorMsg3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg2 + "]", TAG);
                    // Only code 1 is success; any other value is thrown as the exception code with
                    // the server's message.
                    if (errorCode != 1) {
                        // Code 44007 also posts TRUE to SessionFlag before throwing; postValue may
                        // be called from any thread and delivers on the main thread.
                        if (errorCode == 44007) {
                            SessionFlag.instance.postValue(Boolean.TRUE);
                        }
                        String errorMsg4 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intrinsics.checkNotNullExpressionValue(errorMsg4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new CodecException(errorCode, errorMsg4);
                    }
                    // Only an absent key gives null here; an explicit JSON null arrives as
                    // JSONObject.NULL and is passed on to parse.
                    Object opt = jsonObject.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (opt == null) {
                        throw new CodecException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // For an object payload, the envelope's message is copied into it so parse can
                    // read it alongside the data.
                    if (opt instanceof JSONObject) {
                        ((JSONObject) opt).put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg3);
                    }
                    // A null from parse is treated like missing data and also throws -994.
                    T invoke = parse.invoke(opt);
                    if (invoke != null) {
                        return invoke;
                    }
                    throw new CodecException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e3) {
                    // Malformed envelope JSON, or a failed put into the data object, becomes -995.
                    throw new CodecException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                String connectivityErrorMsg = AppContext.getContext().getString(StringIds.stringFirst);
                Intrinsics.checkNotNullExpressionValue(connectivityErrorMsg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new CodecException(-992, connectivityErrorMsg);
            }
        } catch (Throwable th) {
            // Every throwable, CodecException included, is rethrown unchanged and unwrapped,
            // without a throws clause.
            throw sneakyRethrow(th);
        }
    }

    /**
     * Failures are not thrown to the caller: a non-2xx status or an exception from the call
     * returns normally, and an error during copying deletes the file.
     */
    public static final void download(String url, Map<String, String> headers, File file) {
        try {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(headers, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request.Builder builder = new Request.Builder();
            if (!headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            builder.url(url);
            builder.get();
            Request request = builder.build();
            // A new client is built on every call, with a 15 s connect timeout and 30 s read and
            // write timeouts.
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.connectTimeout(15L, TimeUnit.SECONDS);
            builder2.readTimeout(30L, TimeUnit.SECONDS);
            builder2.writeTimeout(30L, TimeUnit.SECONDS);
            okhttp3.Call newCall = builder2.build().newCall(request);
            try {
                long start = System.currentTimeMillis();
                Response response = newCall.execute();
                // isSuccessful accepts any status from 200 to 299.
                if (response.isSuccessful()) {
                    InputStream inputStream = null;
                    FileOutputStream fos = null;
                    try {
                        ResponseBody body = response.body();
                        Intrinsics.checkNotNull(body);
                        inputStream = body.byteStream();
                        ResponseBody body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        body2.contentLength();
                        // read returns the count actually filled, and only those n bytes are
                        // written, so short reads near the end are copied correctly.
                        byte[] buffer = new byte[2048];
                        fos = new FileOutputStream(file);
                        while (true) {
                            int n = inputStream.read(buffer);
                            if (n == -1) {
                                break;
                            }
                            fos.write(buffer, 0, n);
                        }
                        fos.flush();
                        // the messages are built but not logged; only the tag lookup remains
                        String responseInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
                        WebCacheManager.INSTANCE.getFallback();
                        long totalTime = System.currentTimeMillis() - start;
                        String timeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalTime + StringDecoder.decode(new byte[]{}, new byte[]{});
                        WebCacheManager.INSTANCE.getFallback();
                        // Only added after the copy and flush complete, so failed downloads do not
                        // count toward the total.
                        totalDownloadTime = totalDownloadTime + totalTime;
                        String totalInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalDownloadTime + StringDecoder.decode(new byte[]{}, new byte[]{});
                        WebCacheManager.INSTANCE.getFallback();
                    } catch (Exception e) {
                        // a download that broke off leaves no partial file behind
                        file.delete();
                        WebCacheManager.INSTANCE.getFallback();
                    } finally {
                        // Both streams are closed whether the copy succeeded or not; closing the
                        // body stream also releases the response.
                        StreamUtils.closeInput(inputStream);
                        StreamUtils.closeOutput(fos);
                    }
                } else {
                    String failureInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code();
                    // On this path the body is never opened, so the response is closed explicitly.
                    response.close();
                    WebCacheManager.INSTANCE.getFallback();
                }
            } catch (Exception e2) {
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + e2.getMessage();
                WebCacheManager.INSTANCE.getFallback();
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so a checked throwable passes the
        // compiler; the method always throws and never returns a value.
        throw (T) thrown;
    }

}
