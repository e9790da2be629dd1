package app.sdk.core.config;

import android.content.Context;

// The listener told of every error code an account reply carries; none until the host sets one.
public final class SdkCallbacks {
    public interface ErrorListener {
        void onApiError(Context context, int code, String message);
    }

    private static volatile ErrorListener errorListener;

    public static ErrorListener getErrorListener() {
        return errorListener;
    }

    public static void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }
}
