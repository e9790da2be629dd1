package app.feature.main.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import api.weather.module.main.service.WeatherService;
import api.weather.module.main.service.callback.CityChangeListener;
import api.weather.module.main.service.callback.WeatherAlertCallback;
import api.weather.module.main.service.callback.WeatherError;
import api.weather.module.main.service.callback.WeatherResultCallback;

import app.login.onekey.api.TelephonyInfoProvider;
import app.feature.main.about.WebPageLauncher;
import app.core.lib.weather.loader.WeatherResultHolder;
import lib.weather.sdk.data.api.WeatherCallback;
import app.weather.core.main.city.CityPresenter;
import app.weather.core.main.city.ServiceRegistry;
import lib.weather.sdk.data.error.ErrorResult;
import app.core.base.weather.broadcast.controller.BroadcastController;
import StringDecoder.base.common.service.FragmentService;
import app.module.core.support.StringDecoder;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import defPackage.SearchActivity;

import weather.matrix.main.api.common.bean.CityEntry;

public final class WeatherFacade implements WeatherService {
    public static final WeatherFacade INSTANCE = new WeatherFacade();
    public static CityPresenter cityPresenter;
    public static BroadcastController taskController;

    @Override
    public void initPush(Context context) {
        WebPageLauncher.openPrimaryPage(context);
    }

    @Override
    public void setListener(Context context, CityChangeListener listener) {
        CityPresenter presenter = cityPresenter;
        if (presenter != null) {
            presenter.setListener(listener);
        }
    }

    @Override
    public void refreshFragment(Context context) {
        FragmentService.instance.get().refreshFragment(context);
    }

    @Override
    public void initFragment(Context context) {
        FragmentService.instance.get().prepareFragment(context);
    }

    public final void releaseTask() {
        BroadcastController controller = taskController;
        if (controller != null) {
            if (controller != null) {
                controller.loading = false;
            }
            BroadcastController current = taskController;
            if (current != null) {
                current.cancelRequest();
            }
        }
    }

    @Override
    public String getDeviceId(Context context) {
        return TelephonyInfoProvider.Companion.getInstance().getDeviceModel(context);
    }

    @Override
    public void initShare(Context context) {
        WebPageLauncher.openUserAgreement(context);
    }

    @Override
    public void saveResult(WeatherResultBean weatherResultBean, List<String> list, String str) {
        WeatherResultHolder.getInstance().setData(weatherResultBean, list, str);
    }

    @Override
    public void initPushSdk(Context context) {
        WebPageLauncher.openSecondaryPage(context);
    }

    @Override
    public void refreshAds(Context context) {
        FragmentService.instance.get().clearFragment(context);
    }

    @Override
    public void loadCity(Context context, CityEntry cityEntry, final WeatherResultCallback callback) {
        ServiceRegistry.getCityStore().requestWeather(cityEntry, new ResultAdapter(callback));
    }

    @Override
    public void initAdSdk(Context context) {
        WebPageLauncher.openPrivacyPolicy(context);
    }

    @Override
    public void openCitySelect(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void requestWeather(Activity activity, WeatherBean weatherBean, final WeatherAlertCallback callback) {
        BroadcastController controller = taskController;
        if (controller == null) {
            taskController = new BroadcastController(activity, weatherBean);
        } else if (controller != null) {
            controller.setWeatherBean(weatherBean);
        }
        BroadcastController current = taskController;
        if (current != null) {
            // A running task is released; otherwise a new load starts
            if (current != null && current.isLoading()) {
                releaseTask();
            } else {
                BroadcastController loading = taskController;
                if (loading != null) {
                    loading.loading = true;
                }
                BroadcastController starting = taskController;
                if (starting != null) {
                    starting.loadCityWeather();
                }
            }
        }
        BroadcastController target = taskController;
        if (target != null) {
            target.setListener(new AlertAdapter(callback));
        }
    }

    @Override
    public void selectCity(int i) {
        CityPresenter presenter = cityPresenter;
        if (presenter != null) {
            presenter.selectCity(i);
        }
    }

    @Override
    public void initShareSdk(Context context) {
        WebPageLauncher.openPrivacyActivity(context);
    }

    @Override
    public void refreshCities(Context context, boolean z) {
        if (cityPresenter == null) {
            cityPresenter = new CityPresenter();
        }
        CityPresenter presenter = cityPresenter;
        if (presenter != null) {
            presenter.onPermissionResult(z);
        }
    }

    private static final class ResultAdapter implements WeatherCallback {
        private final WeatherResultCallback callback;

        public ResultAdapter(WeatherResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onWeatherResult(WeatherResultBean weatherResultBean, String str, int i) {
            if (weatherResultBean != null) {
                this.callback.onSuccess(weatherResultBean);
            } else {
                this.callback.onFailure(new WeatherError(-1000, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
        }

        @Override
        public void onError(ErrorResult exception) {
            WeatherResultCallback resultCallback = this.callback;
            int code = exception == null ? -1000 : exception.getCode();
            String message = "";
            if (exception != null) {
                String exceptionMessage = exception.getMessage();
                if (exceptionMessage != null) {
                    message = exceptionMessage;
                }
            }
            resultCallback.onFailure(new WeatherError(code, message));
        }
    }

    private static final class AlertAdapter implements BroadcastController.WeatherAlertListener {
        private final WeatherAlertCallback callback;

        public AlertAdapter(WeatherAlertCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoadStart() {
            this.callback.onShow();
        }

        @Override
        public void onError() {
            this.callback.onDismiss();
        }

        @Override
        public void onCancelled() {
            this.callback.onRetry();
        }

        @Override
        public void onLoaded() {
            this.callback.onClose();
        }
    }
}
