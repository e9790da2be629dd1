package app.network.parser;

import java.io.IOException;

import app.network.request.ApiRequest;
import okhttp3.Response;
import turW.turW.ApiResponse;

// The reply side of a signed API call (turW.turW.ApiCall): turns a successful response of its request into the
// call's result.
public abstract class Loader<T> {

    public ApiRequest source;

    public void setSource(ApiRequest source) {
        this.source = source;
    }

    public abstract ApiResponse<T> parse(Response response) throws IOException;
}
