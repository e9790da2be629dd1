/*
 * Shows the weather of one city on a detail screen and keeps a single loaded result that all click
 * handlers read. Factory creates the fragment and sets its city before the view exists.
 * onBindingCreated wires throttled clicks, places the title below the status bar, and, only when a
 * city is set, calls loadWeather to fill text views, the hourly curve and the forecast list. While
 * a request runs, the volatile loading flag makes whenReady queue callbacks in pendingCallbacks,
 * and flushPendingCallbacks replays them after the request succeeds or fails. The two tab
 * listeners switch listRecycler between a horizontal curve and a vertical list of the same
 * forecast.
 */
package app.feature.main.weather;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ui.base.BindingFragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import common.ui.view.click.ViewClicks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.adapter.FifthCurveAdapter;
import trade.cleanup.matrices.main.adapter.FifthListAdapter;
import trade.cleanup.matrices.main.adapter.TTCurveAdapter;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

import api.weather.module.main.service.callback.WeatherAlertCallback;
import api.weather.module.main.service.callback.WeatherResultCallback;
import api.weather.module.main.service.callback.WeatherError;

import app.module.core.support.StringDecoder;
import app.base.main.res.databinding.DetailScreenBinding;
import StringDecoder.core.main.weather.util.TextFormatter;
import StringDecoder.core.main.weather.util.WeatherFormatter;

/**
 * The base class hands the binding built by createBinding to onBindingCreated, where every view of
 * the screen is wired.
 */
public final class WeatherFragment extends BindingFragment<DetailScreenBinding> {

    /**
     * One shared, stateless factory; newInstance is the path that attaches a city to a new
     * fragment.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * The city whose weather is loaded; it must be set before onBindingCreated runs, because a
     * null value there skips the load and leaves the fallback title.
     */
    public WeatherCityInfo cityInfo;

    /**
     * Hourly entries from the last successful load, null until then; kept so updateHourlyAdapter
     * can rebuild the grid from them.
     */
    public List<Hour24WthBean> hourlyList;

    /**
     * Last successful result; onFailure leaves it untouched, so after a failed request callbacks
     * receive the previous result, or null if none ever arrived.
     */
    public WeatherResultBean weatherResult;
    /**
     * Binding saved in onBindingCreated; updateHourlyAdapter does nothing while it is null.
     */
    public DetailScreenBinding binding3;
    /**
     * Set back to zero in onBindingCreated right before the weather request starts.
     */
    public AtomicInteger requestCounter = new AtomicInteger();
    /**
     * Callbacks queued by whenReady while loading is true; reads and writes happen under the
     * fragment's monitor, and flushPendingCallbacks empties it.
     */
    public List<Function1<WeatherResultBean, Unit>> pendingCallbacks = new ArrayList<>();
    /**
     * Set to true in loadWeather just before the request and back to false in both outcome
     * callbacks; volatile because those callbacks write it outside the monitor.
     */
    public volatile boolean loading;

    // Runs the callback right away, or queues it while a weather request is still running.
    public final void whenReady(final Function1<? super WeatherResultBean, Unit> callback) {
        // Shares the monitor with flushPendingCallbacks, so a callback is never added to the list
        // while the flush is iterating and clearing it.
        synchronized (this) {
            if (this.loading) {
                pendingCallbacks.add((Function1<WeatherResultBean, Unit>) callback);
            } else {
                // Runs while the lock is held and may get null when nothing has loaded yet; every
                // caller in this class checks for null first.
                callback.invoke(weatherResult);
            }
        }
    }

    @Override
    public void onBindingCreated(final DetailScreenBinding binding, Bundle savedInstanceState) {
        // Kept for updateHourlyAdapter, which can run later from the load callback.
        binding3 = binding;
        AppCompatImageView closeImage = binding.closeImage;
        // Deferring through whenReady means a tap during loading acts on the fresh result; with no
        // result, or no activity, the tap does nothing.
        ViewClicks.setOnThrottledClick(closeImage, 0L, new Function1() {
            public final void onClick(View it) {
                whenReady(new Function1() {
                    public final void onResult(WeatherResultBean result) {
                        if (result != null) {
                            // The deferred callback can fire after the fragment has left its
                            // activity, hence the null check.
                            FragmentActivity parent = getActivity();
                            if (parent != null) {
                                // The alert callback only logs each event; the screen itself does
                                // not change on show, dismiss, retry or close.
                                WeatherFacade.INSTANCE.requestWeather(parent, result.getWeather(), new WeatherAlertCallback() {
                                    @Override
                                    public void onShow() {
                                        Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onDismiss() {
                                        Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onRetry() {
                                        Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onClose() {
                                        Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object value) {
                        this.onResult((WeatherResultBean) value);
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);
        // Starts with the hourly tab marked selected, the same state HourlyTabListener sets.
        binding.legacyTitleText.setSelected(true);
        TextView legacyTitleText = binding.legacyTitleText;
        // The hourly tab and the list tab (subText) each change listRecycler's layout and adapter;
        // see their listener classes.
        ViewClicks.setOnThrottledClick(legacyTitleText, 0L, new HourlyTabListener(binding, this), 1, null);
        TextView listTabText = binding.subText;
        ViewClicks.setOnThrottledClick(listTabText, 0L, new ListTabListener(binding, this), 1, null);
        AppCompatTextView cityNameText = binding.titleText;
        // Tapping the city name opens city selection, provided a context is still attached.
        ViewClicks.setOnThrottledClick(cityNameText, 0L, new Function1() {
            public final void onClick(View it) {
                Context context = getContext();
                if (context != null) {
                    WeatherFacade.INSTANCE.openCitySelect(context);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);

        TextView nameText = binding.titleText;
        // The cast requires the title's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
        // 设置顶部边距
        params.setMargins(0, QMUIStatusBarHelper.getStatusbarHeight(nameText.getContext()), 0, 0);
        // setMargins writes all four sides, so any left, right or bottom margin from the layout
        // becomes 0 and only the top equals the status bar height.
        nameText.setLayoutParams(params);

        // A missing city or a missing name falls back to a default title string.
        CityEntry entry = cityInfo == null ? null : cityInfo.getCityInfo();
        String cityName = entry == null ? null : entry.getName();
        if (cityName == null) {
            cityName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        nameText.setText(cityName);

        AppCompatTextView commentsText = binding.commentsText;
        ViewClicks.setOnThrottledClick(commentsText, 0L, new Function1() {
            // Shows the first tab's group and hides the second with GONE, while the indicator uses
            // INVISIBLE so it keeps its space; views are looked up through getView() on every tap.
            public final void onClick(View it) {
                ((AppCompatTextView) getView().findViewById(ViewIds.firstTabTitle)).setTextColor(ColorUtils.getColor(ColorIds.tabSelected));
                ((AppCompatTextView) getView().findViewById(ViewIds.secondTabTitle)).setTextColor(ColorUtils.getColor(ColorIds.tabNormal));
                ((AppCompatImageView) getView().findViewById(ViewIds.firstTabIndicator)).setVisibility(View.VISIBLE);
                ((AppCompatImageView) getView().findViewById(ViewIds.secondTabIndicator)).setVisibility(View.INVISIBLE);
                ((Group) getView().findViewById(ViewIds.firstTabGroup)).setVisibility(View.VISIBLE);
                ((Group) getView().findViewById(ViewIds.secondTabGroup)).setVisibility(View.GONE);
            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);


        AppCompatTextView secondTabText = binding.viewsText;
        ViewClicks.setOnThrottledClick(secondTabText, 0L, new Function1() {
            // Mirror of the first-tab handler: the colors, indicators and groups are swapped the
            // other way.
            public final void onClick(View it) {
                ((AppCompatTextView) getView().findViewById(ViewIds.firstTabTitle)).setTextColor(ColorUtils.getColor(ColorIds.tabNormal));
                ((AppCompatTextView) getView().findViewById(ViewIds.secondTabTitle)).setTextColor(ColorUtils.getColor(ColorIds.tabSelected));
                ((AppCompatImageView) getView().findViewById(ViewIds.firstTabIndicator)).setVisibility(View.INVISIBLE);
                ((AppCompatImageView) getView().findViewById(ViewIds.secondTabIndicator)).setVisibility(View.VISIBLE);
                ((Group) getView().findViewById(ViewIds.firstTabGroup)).setVisibility(View.GONE);
                ((Group) getView().findViewById(ViewIds.secondTabGroup)).setVisibility(View.VISIBLE);
            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);


        ImageView avatarImage = binding.avatarImage;
        ViewClicks.setOnThrottledClick(avatarImage, 0L, new Function1() {
            public final void onClick(View it) {
                // This tap and the next two each make a single WeatherFacade call with the
                // fragment's context, and do nothing once the context is gone.
                Context context = getContext();
                if (context != null) {
                    WeatherFacade.INSTANCE.refreshFragment(context);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);

        ImageView actionImage = binding.actionImage;
        ViewClicks.setOnThrottledClick(actionImage, 0L, new Function1() {
            public final void onClick(View it) {
                Context context = getContext();
                if (context != null) {
                    WeatherFacade.INSTANCE.initFragment(context);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);

        ImageView badgeImage = binding.badgeImage;
        ViewClicks.setOnThrottledClick(badgeImage, 0L, new Function1() {
            public final void onClick(View it) {
                Context context = getContext();
                if (context != null) {
                    WeatherFacade.INSTANCE.refreshAds(context);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onClick((View) value);
                return Unit.INSTANCE;
            }
        }, 1, null);


        RecyclerView rv = binding.gridRecycler;
        Context context = getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; both recyclers start horizontal, and
        // ListTabListener later switches listRecycler to vertical.
        rv.setLayoutManager(new LinearLayoutManager(context, 0, false));

        RecyclerView rv2 = binding.listRecycler;
        Context context2 = getContext();
        rv2.setLayoutManager(new LinearLayoutManager(context2, 0, false));
        // Logs the fragment together with whatever result it holds at this point, null on a first
        // creation.
        String logStatus = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherResult;
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

        Log.d(logTag, logStatus);
        // With no city, loading is never set, so whenReady later runs callbacks at once with a
        // null result and the weather views keep their layout defaults.
        if (cityInfo == null) return;

        requestCounter.set(0);

        // Runs only after a successful request; on failure this callback is not invoked and the
        // views keep their current text.
        loadWeather(new Function1() {
            public final void onResult(WeatherResultBean result) {
                WeatherBean weather = result == null ? null : result.getWeather();
                if (weather != null) {
                    // Missing latitude, longitude or name each become an empty string, so
                    // saveResult always receives a two-item list ordered latitude, longitude.
                    String alt = "";
                    String lat = cityInfo.getCityInfo().getLat() != null ? cityInfo.getCityInfo().getLat() : alt;
                    String lon = cityInfo.getCityInfo().getLng() != null ? cityInfo.getCityInfo().getLng() : alt;
                    ArrayList<String> latlng = new ArrayList<String>();
                    latlng.add(lat);
                    latlng.add(lon);

                    String name = cityInfo.getCityInfo().getName() != null ? cityInfo.getCityInfo().getName() : alt;
                    WeatherFacade.INSTANCE.saveResult(result, latlng, name);
                    // getOrNull returns null for an empty or null-index list, so a forecast
                    // without entries gives an empty comfort text.
                    ForecastBean today = weather.getForecast() == null ? null : CollectionsKt.getOrNull(weather.getForecast(), 0);
                    String comfort = today == null ? "" : WeatherFormatter.INSTANCE.getLevelText(today.getLife_comfort());
                    // Placeholder with feels-like 0; it is overwritten below when current
                    // conditions exist, otherwise it stays as 0 plus the comfort text.
                    binding.likesText.setText(StringUtils.getString(StringIds.feelsLikeFormat, 0, comfort));
                    WeatherCurrentBean current = weather.getCurrent();
                    if (current != null) {
                        // The int cast drops any fraction toward zero, e.g. 23.7 shows as 23 and
                        // -1.5 as -1; the same applies to min, max and feels-like.
                        binding.descriptionText.setText(StringUtils.getString(StringIds.temperatureFormat, (int) current.getTemp()));
                        TextView footerText = binding.footerText;
                        Object[] rangeArgs = new Object[3];
                        rangeArgs[0] = (int) current.getMin();
                        rangeArgs[1] = (int) current.getMax();
                        rangeArgs[2] = WeatherFormatter.INSTANCE.buildConditionText(current.getCode());
                        // The range text is built from min, max and the condition text, in that
                        // order.
                        footerText.setText(StringUtils.getString(StringIds.temperatureRangeFormat, rangeArgs));
                        TextView statusText = binding.statusText;
                        Object[] statusArgs = new Object[2];
                        statusArgs[0] = WeatherFormatter.INSTANCE.buildConditionText(current.getCode());
                        statusArgs[1] = current.getAqi().getDesc();
                        statusText.setText(StringUtils.getString(StringIds.weatherAqiFormat, statusArgs));

                        binding.likesText.setText(StringUtils.getString(StringIds.feelsLikeFormat, (int) current.getFeels_like(), comfort));
                        String windDir = WeatherFormatter.INSTANCE.getWindDirection(current.getWind().getDirection());
                        CharSequence windPower = WeatherFormatter.INSTANCE.getWindScaleText(current.getWind().getSpeed());
                        // Wind text is set only when both the direction and the scale text are
                        // non-empty, joined with no separator; otherwise a fixed fallback string
                        // is shown.
                        if (windDir != null && windDir.length() != 0 && windPower != null && windPower.length() != 0) {
                            binding.hintText.setText(windDir + windPower);
                        } else {
                            binding.hintText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        // Humidity goes through formatPercent, while PM2.5 is shown as its plain
                        // number.
                        binding.extraText.setText(TextFormatter.INSTANCE.formatPercent(current.getAtmosphere().getHumidity()));
                        binding.countText.setText(String.valueOf(current.getAqi().getPm25()));
                    }

                    List<ForecastBean> forecast = weather.getForecast();
                    // Index 1 is the next day; a forecast with fewer than two entries skips this
                    // block and leaves those views as they were.
                    ForecastBean tomorrow = forecast == null ? null : CollectionsKt.getOrNull(forecast, 1);
                    if (tomorrow != null) {
                        binding.tagText.setText(WeatherFormatter.INSTANCE.buildConditionText(tomorrow.getCode()));
                        binding.iconImage.setImageDrawable(WeatherFormatter.INSTANCE.getIconDrawable(tomorrow.getCode()));
                        binding.timestampText.setText(StringUtils.getString(StringIds.temperatureRangeFormat,
                                (int) tomorrow.getMin(), (int) tomorrow.getMax()));
                        binding.durationText.setText(StringUtils.getString(StringIds.aqiFormat,
                                WeatherFormatter.INSTANCE.getWindKey(tomorrow.getAqi_index())));
                    }
                    // Stored before the rebuild because updateHourlyAdapter reads the field rather
                    // than taking a parameter.
                    hourlyList = weather.getHour24_wth();
                    updateHourlyAdapter();

                    List<ForecastBean> forecastList = weather.getForecast();
                    if (forecastList != null) {
                        binding.sharesText.setText(WeatherFormatter.INSTANCE.getTemperatureSummary(forecastList));
                        binding.infoText.setText(WeatherFormatter.INSTANCE.getForecastSummary(forecastList));

                        // Installs the same curve adapter that HourlyTabListener uses for this
                        // recycler.
                        binding.listRecycler.setAdapter(new FifthCurveAdapter(LayoutIds.fifthCurveItem, forecastList));
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                this.onResult((WeatherResultBean) value);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public DetailScreenBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // root is not yet added to it.
        DetailScreenBinding binding = DetailScreenBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Has an effect on loading only if called before the view is created, as Factory.newInstance
     * does.
     */
    public final void setCityInfo(WeatherCityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }


    /**
     * Replays the queued callbacks in insertion order with the current result and then clears the
     * list; if one throws, the rest are skipped and the list is left as it was.
     */
    public final void flushPendingCallbacks() {

        synchronized (this) {
            Iterator<Function1<WeatherResultBean, Unit>> iterator = this.pendingCallbacks.iterator();

            while (iterator.hasNext()) {
                Function1<WeatherResultBean, Unit> pending = iterator.next();
                // loading is already false here, so a callback that calls whenReady runs at once
                // through the reentrant monitor instead of adding to the list being iterated.
                pending.invoke(weatherResult);
            }

            this.pendingCallbacks.clear();
        }
    }

    public final WeatherCityInfo getCityInfo() {

        return cityInfo;
    }


    // Requests the weather of the current city; queued callbacks run once the request ends.
    public final void loadWeather(final Function1<? super WeatherResultBean, Unit> callback) {
        String logStatus = this + StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherResult;
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        Log.d(logTag, logStatus);
        // Setting the flag and starting the request happen under one lock, so whenReady cannot see
        // loading false after a request has begun; the outcome callbacks run later, outside this
        // block.
        synchronized (this) {
            Context context = this.getContext();
            // Without a context no request starts, loading is left as it was, and the callback
            // never runs.
            if (context != null) {
                this.loading = true;
                WeatherFacade.INSTANCE.loadCity(context, cityInfo.getCityInfo(), new WeatherResultCallback() {

                    @Override
                    public void onSuccess(WeatherResultBean result) {
                        // Cleared before any callback runs, so whenReady calls made from inside
                        // these callbacks execute at once instead of being queued.
                        WeatherFragment.this.loading = false;
                        WeatherFragment.this.weatherResult = result;
                        String status = WeatherFragment.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + WeatherFragment.this.weatherResult;
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), status);

                        // The caller's callback gets the result before any queued callbacks do.
                        callback.invoke(WeatherFragment.this.weatherResult);
                        WeatherFragment.this.flushPendingCallbacks();
                    }

                    @Override
                    public void onFailure(WeatherError error) {
                        // Failure only ends loading and releases queued callbacks, which then
                        // receive the older result or null.
                        WeatherFragment.this.loading = false;
                        WeatherFragment.this.flushPendingCallbacks();
                    }
                });
            }

        }
    }

    /**
     * Synchronized on the fragment's monitor like whenReady; it needs both the hourly data and a
     * binding, passes the list through TextFormatter.limitToDay and sets a new adapter on every
     * call.
     */
    public final synchronized void updateHourlyAdapter() {

        if (hourlyList != null && binding3 != null) {
            List<Hour24WthBean> list = TextFormatter.INSTANCE.limitToDay(hourlyList);
            TTCurveAdapter adapter = new TTCurveAdapter(LayoutIds.hourCurveItem, list);

            binding3.gridRecycler.setAdapter(adapter);

        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor; the city is attached
     * afterwards through setCityInfo.
     */
    public WeatherFragment() {
    }



    /**
     * List-tab handler: marks subText selected, turns listRecycler vertical, then, once a result
     * is ready, shows the forecast with FifthListAdapter; with no result or forecast, only the
     * selection and orientation change.
     */
    private final class ListTabListener extends Lambda implements Function1 {
        WeatherFragment fragment;
        DetailScreenBinding binding;

        public void onClick(View it) {
            this.binding.legacyTitleText.setSelected(false);
            this.binding.subText.setSelected(true);
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            this.binding.listRecycler.setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), 1, false));
            this.fragment.whenReady(new Function1() {
                public final void onResult(WeatherResultBean result) {
                    if (result != null) {
                        WeatherBean weather = result.getWeather();
                        if (weather != null) {
                            DetailScreenBinding target = ListTabListener.this.binding;
                            List<ForecastBean> forecast = weather.getForecast();
                            if (forecast != null) {
                                target.listRecycler.setAdapter(new FifthListAdapter(LayoutIds.fifthListItem, forecast));
                            }

                        }
                    }
                }

                @Override
                public Object invoke(Object value) {
                    this.onResult((WeatherResultBean) value);
                    return Unit.INSTANCE;
                }
            });
        }

        @Override
        public Object invoke(Object value) {
            this.onClick((View) value);
            return Unit.INSTANCE;
        }

        ListTabListener(DetailScreenBinding binding, WeatherFragment fragment) {
            // Arity 1 tells Kotlin's Lambda base class that this function takes one argument, the
            // clicked view.
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }
    }

    /**
     * Reverses ListTabListener: it reselects the hourly tab, makes listRecycler horizontal again
     * and restores the forecast curve adapter, leaving gridRecycler alone.
     */
    private final class HourlyTabListener extends Lambda implements Function1 {
        WeatherFragment fragment;
        DetailScreenBinding binding;

        public void onClick(View it) {
            this.binding.legacyTitleText.setSelected(true);
            this.binding.subText.setSelected(false);
            this.binding.listRecycler.setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), 0, false));
            this.fragment.whenReady(new Function1() {
                public final void onResult(WeatherResultBean result) {
                    if (result != null) {
                        WeatherBean weather = result.getWeather();
                        if (weather != null) {
                            DetailScreenBinding target = HourlyTabListener.this.binding;
                            List<ForecastBean> forecast = weather.getForecast();
                            if (forecast != null) {
                                target.listRecycler.setAdapter(new FifthCurveAdapter(LayoutIds.fifthCurveItem, forecast));
                            }

                        }
                    }
                }

                @Override
                public Object invoke(Object value) {
                    this.onResult((WeatherResultBean) value);
                    return Unit.INSTANCE;
                }
            });
        }

        @Override
        public Object invoke(Object value) {
            this.onClick((View) value);
            return Unit.INSTANCE;
        }

        HourlyTabListener(DetailScreenBinding binding, WeatherFragment fragment) {
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }
    }

    /**
     * Builds fragments with their city already set, so onBindingCreated finds cityInfo and starts
     * the load.
     */
    public static final class Factory {

        public final WeatherFragment newInstance(WeatherCityInfo cityInfo) {

            WeatherFragment fragment = new WeatherFragment();

            fragment.setCityInfo(cityInfo);
            return fragment;
        }

        public Factory() {
        }


    }

}
