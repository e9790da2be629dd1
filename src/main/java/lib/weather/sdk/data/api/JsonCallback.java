/*
 * Receives a raw response body as a string, or an ErrorResult.
 */
package lib.weather.sdk.data.api;

import lib.weather.sdk.data.error.ErrorResult;

public interface JsonCallback {

    void onSuccess(String response);

    void onError(ErrorResult errorResult);
}
