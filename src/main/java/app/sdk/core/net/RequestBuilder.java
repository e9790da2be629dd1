package app.sdk.core.net;

import java.util.List;

import lib.account.sdk.request.builder.RequestCallback;
import lib.account.sdk.request.builder.RequestExecutor;
import lib.account.sdk.request.builder.ResultLoader;
import lib.account.sdk.request.builder.ValueMapper;

// What one request collects before its executor runs it: address, body, method code, interceptors, parser, callback.
public abstract class RequestBuilder<T> implements lib.account.sdk.request.builder.RequestBuilder<T> {
    public RequestExecutor requestCaller;
    public List<ValueMapper> valueMappers;
    public String url;
    public T request;
    public int retryCount;
    public RequestCallback errorHandler;
    public ResultLoader callback;

    public RequestBuilder(RequestExecutor requestCaller) {
        this.requestCaller = requestCaller;
    }
}
