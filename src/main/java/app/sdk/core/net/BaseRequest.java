/*
 * Abstract base for requests whose response type is T. It keeps the executor passed to the
 * constructor, along with public fields for the URL, retry count, value mappers, parser and error
 * handler, which stay null or zero until assigned.
 */
package app.sdk.core.net;

import java.util.List;

import app.sdk.core.net.api.ApiRequest;
import app.sdk.core.net.api.ErrorHandler;
import lib.account.sdk.request.builder.RequestExecutor;
import app.sdk.core.net.api.ResponseParser;
import lib.account.sdk.request.builder.ValueMapper;

/**
 * 抽象Request，T 是 response类
 *
 */
abstract public  class BaseRequest<T> implements ApiRequest<T> {
	public RequestExecutor requestCaller;
	public List<ValueMapper> interceptors;
	public ResponseParser parser;
	public String url;
	public int retryCount;
	public ErrorHandler errorHandler;
	public T response;

	public BaseRequest(RequestExecutor caller) {
		this.requestCaller = caller;
	}
}
