/*
 * Acts as the weather module's single entry point: one shared instance answers weather-service and
 * tool-navigation calls by handing each to a helper. Weather results pass through
 * WeatherResultHolder, which saveResult fills and the getters and scheduleWeatherUpdate read back.
 * Two static fields are shared state: cityPresenter exists only after refreshCities, so
 * setListener and selectCity do nothing before then, and taskController exists only after the
 * Activity form of requestWeather, so releaseTask does nothing before then.
 */
package app.feature.main.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import StringDecoder.base.common.service.WeatherService;
import api.weather.module.main.service.callback.CityChangeListener;
import api.weather.module.main.service.callback.WeatherAlertCallback;
import api.weather.module.main.service.callback.WeatherError;
import api.weather.module.main.service.callback.WeatherResultCallback;

import app.login.onekey.api.NetworkInfoProvider;
import app.login.onekey.api.TelephonyInfoProvider;
import app.main.home.tools.ToolNavigator;
import app.feature.main.about.WebPageLauncher;
import app.core.lib.weather.loader.WeatherResultHolder;
import lib.weather.sdk.data.api.WeatherCallback;
import app.weather.core.main.city.CityPresenter;
import app.weather.core.main.city.ServiceRegistry;
import lib.weather.sdk.data.error.ErrorResult;
import app.core.base.weather.broadcast.controller.BroadcastController;
import StringDecoder.base.common.service.FragmentService;
import app.module.core.support.StringDecoder;
import app.weather.core.main.util.WeatherTexts;
import app.weather.sdk.core.manager.WeatherManager;
import StringDecoder.core.main.weather.util.WeatherFormatter;
import trade.cleanup.matrices.base.bean.UserMessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import com.brilaria.lazyprofit.activity.WebActivity;

import defPackage.AlertsActivity;
import defPackage.CitySelectActivity;
import defPackage.SettingsActivity;
import defPackage.WeatherDetailActivity;

import weather.matrix.main.api.common.bean.CityEntry;

public final class WeatherFacade implements api.weather.module.main.service.WeatherService, WeatherService, ToolNavigator {
    /**
     * The fields below are static, so every instance, INSTANCE included, acts on the same
     * presenter and controller.
     */
    public static final WeatherFacade INSTANCE = new WeatherFacade();
    public static CityPresenter cityPresenter;
    public static BroadcastController taskController;

    @Override
    public void initPush(Context context) {
        // Opens the same primary page that openPage opens, through WebPageLauncher.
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
        // Auto refresh is switched off first, then the request is cancelled on the controller read
        // again from the static field.
        BroadcastController controller = taskController;
        if (controller != null) {
            if (controller != null) {
                controller.setAutoRefresh(false);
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
        // Stores the three values together in the WeatherResultHolder singleton, where
        // getWeatherResult, getWeatherSummary, getWeatherTips and scheduleWeatherUpdate read them
        // back.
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
        // The context goes unused; ResultAdapter turns a null bean into onFailure with code -1000
        // and passes errors on with their own code.
        ServiceRegistry.getCityStore().requestWeather(cityEntry, new ResultAdapter(callback));
    }

    @Override
    public void initAdSdk(Context context) {
        WebPageLauncher.openPrivacyPolicy(context);
    }

    @Override
    public void openCitySelect(Context context) {
        context.startActivity(new Intent(context, CitySelectActivity.class));
    }

    @Override
    public void requestWeather(Activity activity, WeatherBean weatherBean, final WeatherAlertCallback callback) {
        // The first call builds the controller from the activity and bean; later calls reuse it
        // and only swap in the new bean and activity, so the controller outlives any one screen.
        BroadcastController controller = taskController;
        if (controller == null) {
            taskController = new BroadcastController(activity, weatherBean);
        } else if (controller != null) {
            controller.setWeatherBean(weatherBean);
            // the broadcast now plays for the screen that asked
            controller.activity = activity;
        }
        BroadcastController current = taskController;
        if (current != null) {
            // A running task is released; otherwise a new load starts
            if (current != null && current.isLoading()) {
                releaseTask();
            } else {
                BroadcastController loading = taskController;
                if (loading != null) {
                    loading.setAutoRefresh(true);
                }
                BroadcastController starting = taskController;
                if (starting != null) {
                    starting.loadCityWeather();
                }
            }
        }
        BroadcastController target = taskController;
        if (target != null) {
            // The listener is replaced on every call, a cancel included, and only after the load
            // has been started.
            target.setListener(new AlertAdapter(callback));
        }
    }

    @Override
    public void selectCity(int i) {
        CityPresenter presenter = cityPresenter;
        if (presenter != null) {
            // The index goes to the presenter unchecked; before refreshCities has run, the call is
            // dropped.
            presenter.selectCity(i);
        }
    }

    @Override
    public void initShareSdk(Context context) {
        WebPageLauncher.openPrivacyActivity(context);
    }

    @Override
    public void refreshCities(Context context, boolean z) {
        // Creating the presenter here is what lets setListener and selectCity take effect; the
        // flag reaches onPermissionResult on every call, the first included.
        if (cityPresenter == null) {
            cityPresenter = new CityPresenter();
        }
        CityPresenter presenter = cityPresenter;
        if (presenter != null) {
            presenter.onPermissionResult(z);
        }
    }

    // The result saved by saveResult: the bean, the city's latitude/longitude and its name.
    @Override
    public WeatherResultBean getWeatherResult() {
        return WeatherResultHolder.getInstance().getResult();
    }

    @Override
    public String getWeatherSummary() {
        // scheduleWeatherUpdate passes this same stored string back in as the third argument of
        // saveResult.
        return WeatherResultHolder.getInstance().getCityId();
    }

    @Override
    public String getSummary() {
        // Delegates to getWeatherSummary, so both return the same stored string.
        return getWeatherSummary();
    }

    @Override
    public List<String> getWeatherTips() {
        // scheduleWeatherUpdate uses this list only when it holds exactly two numeric strings.
        return WeatherResultHolder.getInstance().getCityIds();
    }

    // The weather of a picked place: the adcode stands as its city id and code.
    @Override
    public void requestWeather(double latitude, double longitude, long adcode, String address, boolean force,
            final Function1<? super WeatherResultBean, Unit> onSuccess, final Function0<Unit> onFailure) {
        // Longitude is passed before latitude, and the adcode goes both as its decimal string and
        // as the long, so adcode 110000 arrives as "110000" and 110000L.
        WeatherManager.getInstance().requestWeather(new WeatherCallback() {
            @Override
            public void onWeatherResult(WeatherResultBean weatherResultBean, String str, int i) {
                // The extra string and int are ignored; a null bean counts as failure just as an
                // error does, so each reply runs one of the two functions.
                if (weatherResultBean != null) {
                    onSuccess.invoke(weatherResultBean);
                } else {
                    onFailure.invoke();
                }
            }

            @Override
            public void onError(ErrorResult exception) {
                onFailure.invoke();
            }
        }, longitude, latitude, String.valueOf(adcode), force, adcode, address);
    }

    @Override
    public String getUvDescription(Context context, int uvIndex) {
        // The context is unused; the UV index goes straight to the formatter's UV text.
        return WeatherFormatter.INSTANCE.getUvText(uvIndex);
    }

    @Override
    public String getAqiDescription(Context context, int aqi) {
        return WeatherTexts.INSTANCE.aqiLevelText(aqi);
    }

    // Life-index texts: the ultraviolet level by its level text, the other indices (0-based) by the level table.
    @Override
    public String getTitle(Context context, int id) {
        // getTitle and getSubtitle give the same text as getUvDescription for the same number.
        return WeatherFormatter.INSTANCE.getUvText(id);
    }

    @Override
    public String getSubtitle(Context context, int id) {
        return WeatherFormatter.INSTANCE.getUvText(id);
    }

    @Override
    public String getCaption(Context context, int id) {
        // Level ids are shifted up by one, so id 0 reads level 1 and id 4 reads level 5; the seven
        // level getters return identical text for the same id, and Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    @Override
    public String getDescription(Context context, int id) {
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    @Override
    public String getLabel(Context context, int id) {
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    @Override
    public String getSuffix(Context context, int id) {
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    @Override
    public String getLocalizedText(Context context, int id) {
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    @Override
    public String getPrefix(Context context, int id) {
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    @Override
    public String getDetail(Context context, int id) {
        return WeatherFormatter.INSTANCE.getLevelDescription(id + 1);
    }

    // Members of the service that no caller in this tree uses.
    @Override
    public void initialize(Context context) {
    }

    @Override
    public void clearWeather(Context context) {
    }

    @Override
    public void refreshNotification(Context context) {
    }

    /**
     * Returns null, so callers must cope with no user message.
     */
    @Override
    public UserMessageBean getUserMessage(Context context) {
        return null;
    }

    @Override
    public void setNotificationEnabled(Context context, boolean enabled) {
    }

    // The hub's tools: the in-app browser on the primary page, the alert list, the weather detail.
    @Override
    public void openPage(Context context) {
        WebPageLauncher.openPrimaryPage(context);
    }

    @Override
    public void openList(Context context) {
        AlertsActivity.companion.start(context);
    }

    @Override
    public void openDetails(Context context) {
        WeatherDetailActivity.companion.start(context);
    }

    // Loads the weather of the city saved last again from the server and saves it, which hands it on to the trend
    // page and the notification; with no city saved there is nothing to update.
    @Override
    public void scheduleWeatherUpdate(Context context) {
        // The holder is read once and the list and name captured, so a reply is saved under the
        // values present when the update started, even if saveResult ran in between.
        final WeatherResultHolder holder = WeatherResultHolder.getInstance();
        final List<String> latLng = holder.getCityIds();
        // A null list or any size but two ends the update before a request is made.
        if (latLng == null || latLng.size() != 2) {
            return;
        }
        final String name = holder.getCityId();
        // Index 1 becomes the first coordinate and index 0 the second, so a saved list ["116.4",
        // "39.9"] asks for 39.9 then 116.4; a null or non-numeric entry makes Double.parseDouble
        // throw before any request.
        ServiceRegistry.getCityStore().requestWeatherAt(Double.parseDouble(latLng.get(1)),
                Double.parseDouble(latLng.get(0)), new WeatherCallback() {
            @Override
            public void onWeatherResult(WeatherResultBean weatherResultBean, String str, int i) {
                if (weatherResultBean != null) {
                    // The captured coordinates and name are saved back unchanged, so only the bean
                    // is replaced.
                    saveResult(weatherResultBean, latLng, name);
                }
            }

            // a failed update keeps the weather saved before
            @Override
            public void onError(ErrorResult exception) {
            }
        }, true, 0L, name);
    }

    // The settings page on its host screen; the callback may add to the intent first. The paywall opens it as it
    // closes (there the page shows the membership's state), the hub's service centre as its page.
    @Override
    public void openSettings(Context context, Function1<? super Intent, Unit> callback) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (callback != null) {
            callback.invoke(intent);
        }
        context.startActivity(intent);
    }

    // The settings page's feedback row: the in-app browser on the support page.
    @Override
    public void openFeedback(Context context) {
        // Starts WebActivity with the text NetworkInfoProvider returns as its secondary text for
        // this context.
        WebActivity.Companion.start(context, NetworkInfoProvider.INSTANCE.get().getSecondaryText(context));
    }

    @Override
    public void updateWeather(Context context) {
    }

    @Override
    public String getDisplayText(Context context, int id) {
        // This and the four getters below return null for every id, unlike the level getters
        // above.
        return null;
    }

    @Override
    public String getContent(Context context, int id) {
        return null;
    }

    @Override
    public String getText(Context context, int id) {
        return null;
    }

    @Override
    public String getMessage(Context context, int id) {
        return null;
    }

    @Override
    public String getHint(Context context, int id) {
        return null;
    }

    /**
     * Bridges the SDK's WeatherCallback to the module's WeatherResultCallback, so loadCity's
     * caller sees either onSuccess with a bean or onFailure with a WeatherError.
     */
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
                // A reply without a bean is reported with the fixed code -1000 and a decoded
                // message.
                this.callback.onFailure(new WeatherError(-1000, StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
        }

        @Override
        public void onError(ErrorResult exception) {
            WeatherResultCallback resultCallback = this.callback;
            // A null error also maps to -1000 and a missing message to an empty string, so an
            // ErrorResult with code 404 and no message becomes WeatherError(404, "").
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

    /**
     * Forwards the controller's events one to one: load start to onShow, error to onDismiss,
     * cancel to onRetry and loaded to onClose.
     */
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
