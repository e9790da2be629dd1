/*
 * Sends a JSON request over HTTP and turns the JSON envelope of the reply into a typed result. The
 * static paramsSupplier and signer are shared by every call and should be set before execute runs.
 * The request object gets the optional common parameters, then whatever the caller's block adds;
 * it is encoded with Base64Codec for the URL and sent as plain UTF-8 JSON in the body, with an
 * optional signature header. The reply must have HTTP 200, a body, a status of 1 and a data value,
 * or a CodecException is thrown. Status 44007 also sets the BuildTagCheck flag.
 */
package app.core.common.net.api;

import android.util.ArrayMap;
import android.util.Log;

import app.module.core.support.StringDecoder;
import app.sdk.core.common.codec.Base64Codec;
import app.sdk.core.common.codec.CodecException;
import app.sdk.core.common.codec.HttpClient;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequest {

    public static final boolean DEBUG = false;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new HashMap<>();
    }

    /**
     * Receives a decoded prefix joined with the encoded parameters. A non-null result becomes a
     * request header; a null signer or a null result means no header is sent.
     */
    public static Function1<? super String, String> signer;

    /**
     * Invoked once per execute call; a null supplier or a null returned object leaves out the
     * common parameters.
     */
    public static Function0<? extends JSONObject> paramsSupplier;

    public static final void setParamsSupplier(Function0<? extends JSONObject> supplier) {
        paramsSupplier = supplier;
    }

    /**
     * The block fills the request object and the parser turns the response data value into T; a
     * null from the parser is reported as code -994.
     */
    public static final <T> T execute(String url, Function1<? super JSONObject, Unit> block, Function1<Object, ? extends T> parser) {
        try {
            T result;
            JSONObject innerParams = new JSONObject();
            Function0<? extends JSONObject> provider = paramsSupplier;
            JSONObject commonParams;
            // The common parameters are nested as one object under a single key. The block runs
            // afterwards, so it can add to that key or replace it.
            if (provider != null && (commonParams = provider.invoke()) != null) {
                if (isDebug()) {
                    Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParams));
                }
                innerParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParams);
            }
            block.invoke(innerParams);
            if (ApiRequest.DEBUG) {
                Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), innerParams));
            }
            byte[] paramBytes = innerParams.toString().getBytes(Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(paramBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Encoded once and reused for both the signing input and the URL, so the signature
            // covers exactly what the query carries.
            String encodedParams = Base64Codec.encode(paramBytes);
            ArrayMap<String, String> headers = new ArrayMap<>();
            Function1<? super String, String> currentSigner = signer;
            String signature;
            if (currentSigner != null && (signature = currentSigner.invoke(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedParams))) != null) {
                if (isDebug()) {
                    Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), signature));
                }
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            }
            // The encoded parameters are appended to url after a decoded separator.
            String targetUrl = url + StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedParams;
            if (ApiRequest.DEBUG) {
                Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl));
            }
            HttpClient.Response response;
            try {
                long begin = System.currentTimeMillis();
                HttpClient client = HttpClient.getInstance();
                // The body is the same request object serialized again, without the Base64 step.
                String payload = innerParams.toString();
                byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
                Intrinsics.checkExpressionValueIsNotNull(payloadBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                response = client.sendRequest(targetUrl, payloadBytes, 1, headers);
                if (response == null) {
                    throw new CodecException(-996, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (ApiRequest.DEBUG) {
                    Log.d(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis() - begin)));
                }
            } catch (IllegalArgumentException e) {
                throw new CodecException(-998, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage()));
            }
            if (ApiRequest.DEBUG) {
                Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(response.httpCode)));
            }
            // Any other HTTP code, such as 404, raises -993 with "404" as the message.
            if (response.httpCode != 200) {
                throw new CodecException(-993, String.valueOf(response.httpCode));
            }
            String bodyText = null;
            try {
                // Never taken; lets the compiler accept the UnsupportedEncodingException handler below
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (ApiRequest.DEBUG) {
                    byte[] loggedBody = response.body;
                    Log.e(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), loggedBody != null ? loggedBody.toString() : null));
                }
                byte[] rawBody = response.body;
                // A missing body leaves bodyText null, which raises -997.
                if (rawBody != null) {
                    bodyText = new String(rawBody, Charsets.UTF_8);
                }
                if (bodyText == null) {
                    throw new CodecException(-997, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (UnsupportedEncodingException e) {
                throw new CodecException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            try {
                JSONObject responseJson = new JSONObject(bodyText);
                // optInt gives 0 when the field is absent or not numeric, so a reply without a
                // status counts as a failure.
                int optInt = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String msg = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ApiRequest.DEBUG) {
                    Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + optInt + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyText + "]");
                }
                // Only status 1 succeeds; for example, status 0 raises CodecException(0, message
                // field of the reply).
                if (optInt != 1) {
                    if (optInt == 44007) {
                        BuildTagCheck.instance.setValue(true);
                    }
                    throw new CodecException(optInt, responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // opt returns null only for an absent key, which raises -994; a JSON null arrives
                // as JSONObject.NULL and goes on to the parser.
                Object opt = responseJson.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (opt == null) {
                    throw new CodecException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The reply's message is copied into an object data value so the parser can read
                // it; arrays and primitive values are passed on without it.
                if (opt instanceof JSONObject) {
                    ((JSONObject) opt).put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                }
                result = parser.invoke(opt);
                if (result != null) {
                    return result;
                }
                throw new CodecException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                throw new CodecException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Every throwable, including the CodecExceptions above, is rethrown as is without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the constant DEBUG, which is false, so the logging branches do not run.
     */
    public static final boolean isDebug() {
        return DEBUG;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
