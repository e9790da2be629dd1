package scheduler;

import android.content.Context;

import java.io.IOException;

import app.network.request.ApiRequest;
import host.base.env.AppEnv;
import okhttp3.HttpUrl;
import platform.tasks.core.base.Task;
import platform.tasks.core.update.UpdateTask;

// The request of the update check (UpdateTask): a GET to the update server (setting update.api.base) with the app's
// package name, its version code and what triggered the check.
public class UpdateRequestBuilder extends ApiRequest {
    public final Context context;
    public final UpdateTask task;
    public final Task.Request request;

    public UpdateRequestBuilder(Context context, UpdateTask task, Task.Request request) {
        this.context = context;
        this.task = task;
        this.request = request;
    }

    @Override
    public HttpUrl openStream() throws IOException {
        HttpUrl base = HttpUrl.parse(System.getProperty("update.api.base", ""));
        if (base == null) {
            throw new IOException("no update server set (update.api.base)");
        }
        return base.newBuilder()
                .addQueryParameter("package", context.getPackageName())
                .addQueryParameter("versionCode", String.valueOf(AppEnv.getVersionCode()))
                .addQueryParameter("trigger", request.trigger.toString())
                .build();
    }
}
