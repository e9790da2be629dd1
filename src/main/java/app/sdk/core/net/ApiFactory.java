/*
 * Each call to with returns a new DownloadTask built on the given context.
 */
package app.sdk.core.net;

import android.content.Context;

import lib.account.sdk.request.builder.RequestExecutor;

public class ApiFactory {
    public static <T> RequestExecutor with(Context appContext) {
        return new DownloadTask(appContext);
    }
}
