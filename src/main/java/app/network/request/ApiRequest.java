package app.network.request;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import turW.turW.ApiCall;
import turW.turW.HeaderCopier;

// The request side of a signed API call (turW.turW.ApiCall): a subclass names the address and, where it sends one,
// the body; the call builds each attempt from it, and it sits in the call's OkHttp client as an interceptor that
// stops an attempt once the call is canceled.
public abstract class ApiRequest implements Interceptor {

    public ApiCall<?> call;

    public void bindCall(ApiCall<?> call) {
        this.call = call;
    }

    // The address of the request.
    public abstract HttpUrl openStream() throws IOException;

    // What goes after the request id in its header; null for nothing.
    public String getSuffix() {
        return null;
    }

    // Sets the method and body; a plain GET unless a subclass sends a body.
    public void attach(Request.Builder builder) {
        builder.get();
    }

    // Called once the method and body are set, before the headers are added.
    public void prepare() {
    }

    // The headers every request of the app carries.
    public void addHeaders(Context context, Request.Builder builder) {
        HeaderCopier.copy(context, builder);
    }

    public boolean isEnabled() {
        return true;
    }

    // Called before each attempt is built.
    public void reset() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (call != null) {
            call.throwIfCanceled();
        }
        return chain.proceed(chain.request());
    }
}
