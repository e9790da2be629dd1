// Stands for OkHttp 3's okhttp3.Callback under its renamed name: the callers implement Wrirr (onFailure) and
// Wu (onResponse); OkHttp calls onFailure/onResponse, which hand on to them.
package iasiustah;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface teWi_2 extends Callback {
    void Wrirr(Call call, IOException e);

    void Wu(Call call, Response response) throws IOException;

    @Override
    default void onFailure(Call call, IOException e) {
        Wrirr(call, e);
    }

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        Wu(call, response);
    }
}
