/*
 * Single error hook shared by the almanac and weather callbacks.
 */
package lib.weather.sdk.data.api;

import lib.weather.sdk.data.error.ErrorResult;

public interface ErrorListener {

    void onError(ErrorResult errorResult);
}
