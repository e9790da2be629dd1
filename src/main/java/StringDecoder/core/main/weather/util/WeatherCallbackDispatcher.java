/*
 * Delivers weather results and update errors to callbacks on the main thread. dispatchResult first
 * loads almanac data; on success it attaches the data to the bean, and it calls onWeatherResult
 * whether that load succeeds or fails. dispatchUpdate reports the error code, then forwards the
 * error. Both hold callbacks through a SoftReference, so a callback that is collected before the
 * posted Runnable runs is skipped without notice.
 */
package StringDecoder.core.main.weather.util;

import android.os.Handler;

import java.lang.ref.SoftReference;

import app.core.lib.weather.loader.AlmanacLoader;
import lib.weather.sdk.data.api.AlmanacCallback;
import lib.weather.sdk.data.api.RequestArgs;
import lib.weather.sdk.data.api.WeatherCallback;
import lib.weather.sdk.data.api.ErrorListener;
import lib.weather.sdk.data.error.ErrorResult;
import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * 天气回调数据通用分发类
 */
public class WeatherCallbackDispatcher {

    /**
     * Bound to the application's main looper, so each posted Runnable runs on the UI thread
     * whatever thread made the call.
     */
    public static Handler handler = new Handler(AppContext.get().getMainLooper());

    /**
     * 分发数据获取结果
     */
    public static void dispatchResult(final WeatherCallback callback, final WeatherResultBean bean, final String cityId, final int source) {
        final SoftReference<WeatherCallback> reference = new SoftReference(callback);
        AlmanacLoader.INSTANCE.load(new AlmanacCallback() {
            @Override
            public void onAlmanac(final AlmanacSite site) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference != null && reference.get() != null) {
                            // The status report with code 1 happens only on the almanac success
                            // path, just before the bean is delivered.
                            RequestArgs.reportStatus(1, true);
                            bean.setAlmanacSite(site);
                            WeatherCallback callback = reference.get();
                            callback.onWeatherResult(bean, cityId, source);
                        }
                    }
                });
            }

            @Override
            public void onError(final ErrorResult request) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On an almanac error the bean is delivered unchanged, with no almanac
                        // site, and nothing is reported.
                        if (reference != null && reference.get() != null) {
                            WeatherCallback callback = reference.get();
                            callback.onWeatherResult(bean, cityId, source);
                        }
                    }
                });
            }
        });

    }

    /**
     * 分发数据更新结果
     */
    public static void dispatchUpdate(final ErrorListener callback, final ErrorResult result, final int updatePoint) {
        final SoftReference<ErrorListener> callbackRef = new SoftReference(callback);

        handler.post(new Runnable() {
            @Override
            public void run() {
                // updatePoint 1 reports through reportStatus, and any other value through
                // reportEvent. Either way the report is made even if the listener has already been
                // collected.
                if (updatePoint == 1) {
                    RequestArgs.reportStatus(result.getCode(), false);
                } else {
                    RequestArgs.reportEvent(result.getCode(), false);
                }
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onError(result);
                }

            }
        });
    }
}
