package sdk.common.core.http;

import android.util.ArrayMap;

import sdk.core.base.ResponseKeys;

import sdk.core.base.codec.PayloadEncoder;
import sdk.core.base.log.Logger;
import app.browser.core.web.WebCacheManager;

import eitt.CymeVo_2;
import eitt.eWthra.Wu.Wet_2;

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

import common.io.base.util.StreamUtils;
import common.android.util.ConnectivityUtil;
import common.android.util.SdkContext;
import app.module.core.support.StringDecoder;

public final class ApiClient {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static Wet_2<? super String, String> requestSigner;

    public static eitt.eWthra.Wu.etttW<? extends JSONObject> paramsProvider;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        paramsProvider = ParamsProvider.instance;
        new HashMap<>();
    }

    public static long totalDownloadTime;

    public static final <T> T callApi(String apiName, Wet_2<? super JSONObject, CymeVo_2> fillParams, Wet_2<Object, ? extends T> parse) {
        try {
            String errorMsg2;
            eitt.eWthra.Wrirr.Wet_2.calratra(apiName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eitt.eWthra.Wrirr.Wet_2.calratra(fillParams, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eitt.eWthra.Wrirr.Wet_2.calratra(parse, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ConnectivityUtil.Network.isNetworkConnected(SdkContext.getContext2())) {
                JSONObject params = new JSONObject();
                eitt.eWthra.Wu.etttW<? extends JSONObject> resultProvider = paramsProvider;
                if (resultProvider != null) {
                    JSONObject result = resultProvider.invoke();
                    if (result != null) {
                        Logger.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(result).toString(), TAG);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                    }
                }
                fillParams.invoke(params);
                Logger.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params).toString(), TAG);
                String paramsText = params.toString();
                eitt.eWthra.Wrirr.Wet_2.WaWuihit(paramsText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                byte[] bytes = paramsText.getBytes(eitt.tehrWhhei.Wu_2.aiiete);
                eitt.eWthra.Wrirr.Wet_2.WaWuihit(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String encodedData = PayloadEncoder.encode(bytes);
                ArrayMap<String, String> headers = new ArrayMap<>();
                Wet_2<? super String, String> callback = requestSigner;
                if (callback != null) {
                    String signature = callback.invoke(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(encodedData).toString());
                    if (signature != null) {
                        Logger.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(signature).toString(), TAG);
                        String str = headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
                    }
                }
                String url = new StringBuilder().append(apiName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(encodedData).toString();
                Logger.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(url).toString(), TAG);
                ErrorReporter.Result ret;
                try {
                    long requestStartTime = System.currentTimeMillis();
                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                    String string = params.toString();
                    eitt.eWthra.Wrirr.Wet_2.WaWuihit(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] bytes2 = string.getBytes(eitt.tehrWhhei.Wu_2.aiiete);
                    eitt.eWthra.Wrirr.Wet_2.WaWuihit(bytes2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ret = errorReporter.send(url, bytes2, 1, headers);
                    if (ret != null) {
                        Logger.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis() - requestStartTime).toString(), TAG);
                    } else {
                        throw new ApiException(-996, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (IllegalArgumentException e) {
                    throw new ApiException(-998, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getMessage()).toString());
                }
                Logger.logMessage(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ret.code).toString(), TAG);
                if (ret.code != 200) {
                    throw new ApiException(-993, String.valueOf(ret.code));
                }
                try {
                    // keeps the encoding catch below valid for the compiler
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    byte[] loggedBody = ret.body;
                    Logger.logMessage(builder.append(loggedBody != null ? loggedBody.toString() : null).toString(), TAG);
                    byte[] responseBytes = ret.body;
                    if (responseBytes != null) {
                        Charset charset = eitt.tehrWhhei.Wu_2.aiiete;
                        errorMsg2 = new String(responseBytes, charset);
                    } else {
                        throw new ApiException(-997, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (UnsupportedEncodingException e2) {
                    throw new ApiException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg2);
                    int errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String errorMsg3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg2 + "]", TAG);
                    if (errorCode != 1) {
                        if (errorCode == 44007) {
                            SessionFlag.instance.tieheahs(Boolean.TRUE);
                        }
                        String errorMsg4 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        eitt.eWthra.Wrirr.Wet_2.WaWuihit(errorMsg4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new ApiException(errorCode, errorMsg4);
                    }
                    Object opt = jsonObject.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (opt == null) {
                        throw new ApiException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (opt instanceof JSONObject) {
                        ((JSONObject) opt).put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg3);
                    }
                    T invoke = parse.invoke(opt);
                    if (invoke != null) {
                        return invoke;
                    }
                    throw new ApiException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e3) {
                    throw new ApiException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                String connectivityErrorMsg = SdkContext.getContext2().getString(ResponseKeys.stringFirst);
                eitt.eWthra.Wrirr.Wet_2.WaWuihit(connectivityErrorMsg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new ApiException(-992, connectivityErrorMsg);
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public static final void download(String url, Map<String, String> headers, File file) {
        try {
            eitt.eWthra.Wrirr.Wet_2.calratra(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eitt.eWthra.Wrirr.Wet_2.calratra(headers, StringDecoder.decode(new byte[]{}, new byte[]{}));
            eitt.eWthra.Wrirr.Wet_2.calratra(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request.Builder builder = new Request.Builder();
            if (!headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            builder.url(url);
            builder.get();
            Request request = builder.build();
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.connectTimeout(15L, TimeUnit.SECONDS);
            builder2.readTimeout(30L, TimeUnit.SECONDS);
            builder2.writeTimeout(30L, TimeUnit.SECONDS);
            okhttp3.Call newCall = builder2.build().newCall(request);
            try {
                long start = System.currentTimeMillis();
                Response response = newCall.execute();
                if (response.isSuccessful()) {
                    InputStream inputStream = null;
                    FileOutputStream fos = null;
                    try {
                        ResponseBody body = response.body();
                        eitt.eWthra.Wrirr.Wet_2.Wu(body);
                        inputStream = body.byteStream();
                        ResponseBody body2 = response.body();
                        eitt.eWthra.Wrirr.Wet_2.Wu(body2);
                        body2.contentLength();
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
                        WebCacheManager.Companion.getTAG();
                        long totalTime = System.currentTimeMillis() - start;
                        String timeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalTime + StringDecoder.decode(new byte[]{}, new byte[]{});
                        WebCacheManager.Companion.getTAG();
                        totalDownloadTime = totalDownloadTime + totalTime;
                        String totalInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalDownloadTime + StringDecoder.decode(new byte[]{}, new byte[]{});
                        WebCacheManager.Companion.getTAG();
                    } catch (Exception e) {
                        WebCacheManager.Companion.getTAG();
                    } finally {
                        StreamUtils.closeInput(inputStream);
                        StreamUtils.closeOutput(fos);
                    }
                } else {
                    String failureInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code();
                    WebCacheManager.Companion.getTAG();
                }
            } catch (Exception e2) {
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + e2.getMessage();
                WebCacheManager.Companion.getTAG();
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
