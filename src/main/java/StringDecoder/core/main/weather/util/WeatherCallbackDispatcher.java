package StringDecoder.core.main.weather.util;

import android.os.Handler;

import java.lang.ref.SoftReference;

import StringDecoder.core.main.weather.almanac.AlmanacLoader;
import StringDecoder.core.main.weather.callback.AlmanacListener;
import StringDecoder.core.main.weather.callback.RequestArgs;
import StringDecoder.core.main.weather.callback.WeatherResultCallback;
import StringDecoder.core.main.weather.callback.WeatherUpdateCallback;
import StringDecoder.core.main.weather.model.UpdateResult;
import common.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * 天气回调数据通用分发类
 */
public class WeatherCallbackDispatcher {

    public static Handler handler = new Handler(AppContext.get().getMainLooper());

    /**
     * 分发数据获取结果
     */
    public static void dispatchResult(final WeatherResultCallback callback, final WeatherResultBean bean, final String cityId, final int source) {
        final SoftReference<WeatherResultCallback> reference = new SoftReference(callback);
        AlmanacLoader.INSTANCE.load(new AlmanacListener() {
            @Override
            public void onAlmanac(final AlmanacSite site) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference != null && reference.get() != null) {
                            RequestArgs.recordForeground(1, true);
                            bean.setAlmanacSite(site);
                            WeatherResultCallback callback = reference.get();
                            callback.onWeatherResult(bean, cityId, source);
                        }
                    }
                });
            }

            @Override
            public void onError(final UpdateResult request) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reference != null && reference.get() != null) {
                            WeatherResultCallback callback = reference.get();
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
    public static void dispatchUpdate(final WeatherUpdateCallback callback, final UpdateResult result, final int updatePoint) {
        final SoftReference<WeatherUpdateCallback> callbackRef = new SoftReference(callback);

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (updatePoint == 1) {
                    RequestArgs.recordForeground(result.getType(), false);
                } else {
                    RequestArgs.recordBackground(result.getType(), false);
                }
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onUpdate(result);
                }

            }
        });
    }
}
