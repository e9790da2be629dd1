package lib.account.sdk.request.builder;

public interface RequestBuilder<REQUEST> {
    RequestBuilder withCallback(RequestCallback callback);

    RequestBuilder withLoader(ResultLoader loader);

    RequestBuilder withMapper(ValueMapper mapper);

    RequestBuilder withName(String name);

    RequestBuilder withRequest(REQUEST request);

    RequestBuilder withTimeout(int millis);

    RequestExecutor build();
}
