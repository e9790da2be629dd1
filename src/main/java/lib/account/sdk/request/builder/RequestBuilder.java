package lib.account.sdk.request.builder;

/**
 * Fluent builder for a network request: each with or add call configures and returns a builder,
 * and build yields the RequestExecutor that runs the request.
 */
public interface RequestBuilder<REQUEST> {
    RequestBuilder withCallback(RequestCallback callback);

    RequestBuilder withParser(ResultLoader loader);

    RequestBuilder addInterceptor(ValueMapper mapper);

    RequestBuilder withUrl(String name);

    RequestBuilder withRequest(REQUEST request);

    RequestBuilder withTimeout(int millis);

    RequestExecutor build();
}
