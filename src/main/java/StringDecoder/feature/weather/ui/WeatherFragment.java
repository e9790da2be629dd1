/*
 * Forecast screen fragment that shows a 24-hour trend chart and a list of action groups. Once its
 * binding exists, it draws the last cached weather result, fills the list from the ServiceHubModel
 * view model through DayAdapter, and registers a WeatherCoordinateCallback so later results redraw
 * the chart. The chart reports label positions through the shared coordinateListener, which moves
 * the caption views to those heights. onDestroy unregisters the receiver that setupCallback
 * registered.
 */
package StringDecoder.feature.weather.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.lib.weather.loader.WeatherResultHolder;
import CymeVo.etttW.etttW.calratra.layout.ForecastBinding;
import app.main.home.hub.ServiceHubModel;

import app.common.ui.base.BindingFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import defPackage.WeatherTrendView;

public final class WeatherFragment extends BindingFragment<ForecastBinding> {

    public static final Companion factory = new Companion(null);
    /**
     * View model scoped to this fragment's own ViewModelStore via FragmentProvider and
     * ViewModelStoreProvider; the null factory producer leaves the default factory in use, and
     * nothing is created until getViewModel first reads it.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServiceHubModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    /**
     * One DayAdapter per fragment, built on the first getAdapter call.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterProvider.INSTANCE);
    /**
     * The receiver currently registered, or null when none; setupCallback and onDestroy keep it in
     * step with registration.
     */
    public WeatherUpdateReceiver coordinateCallback;
    /**
     * Each position callback copies the target view's layout params into new
     * FrameLayout.LayoutParams. Because the source is typed as ViewGroup.LayoutParams, only width
     * and height carry over and the other margins start at zero. The callback then sets the given
     * top margin in pixels and right gravity.
     */
    public final WeatherTrendView.CoordinateListener coordinateListener = new WeatherTrendView.CoordinateListener() {
        @Override
        public void onSelectedLabelY(int y) {
            ViewGroup.LayoutParams originalParams = bindingOf(WeatherFragment.this).relativeContainer.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(originalParams);
            params.topMargin = y;
            params.gravity = Gravity.RIGHT;
            bindingOf(WeatherFragment.this).relativeContainer.setLayoutParams(params);
        }

        @Override
        public void onAirTextY(int y) {
            ViewGroup.LayoutParams originalParams = bindingOf(WeatherFragment.this).captionFour.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(originalParams);
            params.topMargin = y;
            params.gravity = Gravity.RIGHT;
            bindingOf(WeatherFragment.this).captionFour.setLayoutParams(params);
        }

        @Override
        public void onDateTextY(int y) {
            bindingOf(WeatherFragment.this).captionOne.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams originalParams = bindingOf(WeatherFragment.this).captionOne.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(originalParams);
            params.topMargin = y;
            params.gravity = Gravity.RIGHT;
            bindingOf(WeatherFragment.this).captionOne.setLayoutParams(params);
        }

        @Override
        public void onMaxTemp(String s, int y) {
            bindingOf(WeatherFragment.this).frameContainer.setVisibility(View.VISIBLE);
            bindingOf(WeatherFragment.this).captionTwo.setText(s);
            ViewGroup.LayoutParams originalParams = bindingOf(WeatherFragment.this).captionTwo.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(originalParams);
            params.topMargin = y;
            params.gravity = Gravity.RIGHT;
            bindingOf(WeatherFragment.this).captionTwo.setLayoutParams(params);
        }

        @Override
        public void onMinTemp(String s, int y) {
            bindingOf(WeatherFragment.this).captionThree.setText(s);
            ViewGroup.LayoutParams originalParams = bindingOf(WeatherFragment.this).captionThree.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(originalParams);
            params.topMargin = y;
            params.gravity = Gravity.RIGHT;
            bindingOf(WeatherFragment.this).captionThree.setLayoutParams(params);
        }

        @Override
        public void onDismiss() {
            if (WeatherFragment.this.isAdded() && WeatherFragment.this.getActivity() != null) {
                Activity activity = WeatherFragment.this.getActivity();
                if (activity != null && !activity.isFinishing() && (activity = WeatherFragment.this.getActivity()) != null && !activity.isDestroyed()) {
                    (new NoticeDialog(WeatherFragment.this.requireContext())).show();
                }
            }

        }
    };

    /**
     * Static accessor the anonymous listener uses to reach the current binding through the
     * fragment.
     */
    public static final ForecastBinding bindingOf(WeatherFragment fragment) {

        return fragment.requireBinding();

    }

    @Override
    public ForecastBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container, so the root is not attached to a parent here.
        ForecastBinding binding = ForecastBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onBindingCreated(ForecastBinding binding, Bundle savedInstanceState) {
        // The cached result is queued for the chart first, then the list is filled, then the
        // update receiver is registered. A result delivered later through the receiver overwrites
        // the cached one on the chart.
        bindCurrentWeather(binding);
        setupHourlyList(binding);
        setupCallback(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared after unregistering, so a later setupCallback does not unregister
        // the same receiver a second time.
        WeatherUpdateReceiver callback = this.coordinateCallback;
        if (callback != null) {
            Context context = this.requireContext();
            WeatherUpdateReceiver.COMPANION.unregister(context, callback);
            this.coordinateCallback = null;
        }

    }

    public final ServiceHubModel getViewModel() {
        return (ServiceHubModel)this.viewModelLazy.getValue();
    }

    public final void bindCurrentWeather(ForecastBinding binding) {
        // The banner is linked to the trend view even when no cached result exists; in that case
        // the chart stays empty until the receiver delivers one.
        WeatherResultBean bean = WeatherResultHolder.getInstance().getResult();
        binding.bannerView.setToday24HourView(binding.trendView);
        if (bean != null) {
            AstronomyBean astronomy = bean.getWeather().getCurrent().getAstronomy();
            // Queued with post, so the chart data is applied on a later pass of the UI thread
            // rather than during binding setup.
            binding.trendView.post(() -> {
                bindWeather(binding, bean, astronomy, WeatherFragment.this);
            });
        }

    }

    public final void setupHourlyList(ForecastBinding binding) {
        this.getAdapter().setList((List)this.getViewModel().getGroups());
        RecyclerView it = binding.listView;
        // Groups are read from the view model once here and laid out vertically, with the activity
        // as the layout manager's context.
        it.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.requireActivity())));
        it.setAdapter((RecyclerView.Adapter)this.getAdapter());
    }

    public final void setupCallback(ForecastBinding binding) {
        WeatherUpdateReceiver.Companion receivers = WeatherUpdateReceiver.COMPANION;
        Context context = this.requireContext();
        // Any earlier receiver is unregistered first, so rebuilding the binding never leaves two
        // receivers writing to different bindings.
        if (this.coordinateCallback != null) {
            receivers.unregister(context, this.coordinateCallback);
        }
        this.coordinateCallback = new WeatherCoordinateCallback(binding, this);
        receivers.register(context, this.coordinateCallback);
    }

    public final DayAdapter getAdapter() {
        return (DayAdapter)this.adapterLazy.getValue();
    }

    public static final void bindWeather(ForecastBinding binding, WeatherResultBean weather, AstronomyBean astronomy, WeatherFragment fragment) {
        String toPattern;
        WeatherTrendView trendView = binding.trendView;
        List<Hour24WthBean> hourly = weather.getWeather().getHour24_wth();
        // Sunrise and sunset fall back to an empty string when astronomy or the time is null; for
        // example, sunrise 06:12 with no sunset gives setHourData(hourly, "06:12", "").
        toPattern = "";
        String rawSunrise = astronomy != null ? astronomy.getSunrise() : null;
        String sunriseTime;
        if (rawSunrise == null) {
            sunriseTime = toPattern;
        } else {
            sunriseTime = rawSunrise;
        }

        String rawSunset = astronomy != null ? astronomy.getSunset() : null;
        String sunsetTime;
        if (rawSunset == null) {
            sunsetTime = toPattern;
        } else {
            sunsetTime = rawSunset;
        }

        trendView.setHourData(hourly, sunriseTime, sunsetTime);
        binding.trendView.setCoordinateListener(fragment.coordinateListener);
    }

    /**
     * Exposes the shared listener so WeatherCoordinateCallback can reattach it after each update.
     */
    public final WeatherTrendView.CoordinateListener getCoordinateListener() {
        return coordinateListener;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments set.
         */
        public final WeatherFragment create() {
            return new WeatherFragment();
        }
    }
}
