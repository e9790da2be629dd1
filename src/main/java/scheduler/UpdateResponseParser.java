package scheduler;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.network.parser.Loader;
import host.base.env.AppEnv;
import okhttp3.Response;
import okhttp3.ResponseBody;
import platform.tasks.core.base.Task;
import turW.turW.ApiResponse;

// The reply of the update check: JSON {"versionCode": n} with the newest version on the server. The result is that
// version code when it is newer than the running app's, else 0.
public class UpdateResponseParser extends Loader<Integer> {
    public final Context context;
    public final Task.Request request;

    public UpdateResponseParser(Context context, Task.Request request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public ApiResponse<Integer> parse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty reply");
        }
        try {
            int latest = new JSONObject(body.string()).optInt("versionCode", 0);
            return new ApiResponse<Integer>(Integer.valueOf(latest > AppEnv.getVersionCode() ? latest : 0));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
