package platform.tasks.core.update;

import android.content.Context;

import platform.tasks.core.UpdateResultHandler;
import platform.tasks.core.base.Task;
import scheduler.CacheEvents;
import scheduler.UpdateRequestBuilder;
import scheduler.UpdateResponseParser;
import turW.turW.ApiCall;
import turW.turW.ApiResponse;
import turW.turW.ResponseCallback;

// The update check: asks the update server, through the signed API client, whether a newer version of the app is
// out, hands the answer to UpdateResultHandler and sends the run's result as an event (-1 when no answer came).
public class UpdateTask extends Task {

    public UpdateTask(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onProcess(Payload payload) {
        final Request request = this.request;
        ResponseCallback<Integer> callback = new ResponseCallback<Integer>() {
            @Override
            public void onFailure(Exception e) {
                UpdateResultHandler.handle(getContext(), new ApiResponse<Integer>(-2));
                CacheEvents.postResult(request, -1);
                finish();
            }

            @Override
            public void onResponse(ApiResponse<Integer> result) {
                UpdateResultHandler.handle(getContext(), result);
                CacheEvents.postResult(request, result.body == null ? 0 : result.body);
                finish();
            }
        };
        new ApiCall<Integer>(getContext(), new UpdateRequestBuilder(getContext(), this, request),
                new UpdateResponseParser(getContext(), request)).enqueue(callback);
    }
}
