/*
 * Runs a map screen that shows the current weather for a location and animates a 24-hour forecast
 * loop. On creation, initMap sets up the map and the info card, loads the cached weather result
 * and coordinates from WeatherService, and passes them to updateWeatherDisplay.
 * updateWeatherDisplay fills the header and the card, then calls startPlaying. While playing, a
 * background Timer ticks every 100 ms, steps the shown time by one hour and the progress by 4, and
 * posts each frame to the main-thread handler. Tapping the map reverse-geocodes the point,
 * requests weather for that city, and replays the display there.
 */
package defPackage;

import StringDecoder.base.common.service.WeatherService;
import app.module.core.support.StringDecoder;
import StringDecoder.feature.weather.ui.DrawableIds;
import CymeVo.etttW.etttW.calratra.layout.MapPanelBinding;
import CymeVo.etttW.etttW.calratra.layout.FrameCardBinding;
import app.weather.main.ui.ColorIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.common.ui.base.BindingActivity;
import common.util.ui.statusbar.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * 天气循环图
 */
public final class WeatherMapActivity extends BindingActivity<MapPanelBinding> {
    // 启动本页面的入口
    public static final Companion launcher = new Companion();

    /**
     * Supplies the view binding for this screen; every later reference to binding uses what it
     * returns.
     */
    @Override
    public MapPanelBinding createBinding(LayoutInflater inflater) {
        return MapPanelBinding.inflate(inflater);
    }

    /**
     * Can be null when the map view has no map, which is why every use below is null-checked.
     */
    public BaiduMap baiduMap;
    /**
     * A new Timer is made on each start, and stopRefreshTimer cancels it without clearing the
     * field.
     */
    public Timer refreshTimer;
    /**
     * Progress bar value in the range 4 to 96, written only on the timer thread.
     */
    public int progress = 4;

    /**
     * Parses and formats the time strings that addHours steps through, both on the main thread and
     * on the timer thread.
     */
    public final SimpleDateFormat hourFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
    /**
     * Formats the date prefix of the header time built in updateWeatherDisplay.
     */
    public final SimpleDateFormat displayFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);

    /**
     * Assigned only Boolean.TRUE or Boolean.FALSE, so togglePlayback can compare by reference.
     */
    public Boolean isPlaying = Boolean.TRUE;
    /**
     * Replaced when a map tap loads new weather; the timer reads it again on every tick, so new
     * data shows without restarting the timer.
     */
    public WeatherResultBean weatherResult;

    public FrameCardBinding infoBinding;
    public Bitmap bitmap;

    // 主线程 Handler：后台定时器需要更新 UI 时通过它切回主线程。
    public Handler handler = new Handler(msg -> {
        // The keys read here must match the keys startRefreshTimer writes into the message Bundle,
        // or the views get 0 or null.
        binding.panelView.setProgress(msg.getData().getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

        binding.subtitleText.setText(msg.getData().getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        infoBinding.subtitleText.setText(msg.getData().getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        infoBinding.footerText.setText(msg.getData().getString(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Returning false lets the Handler also run its own handleMessage, which this class does
        // not override.
        return false;
    });

    public final Handler getHandler() {
        return handler;
    }

    @Override
    public void onBindingCreated(MapPanelBinding viewBinding, Bundle bundle) {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(ColorIds.statusBarColor));
        StatusBarUtils.setTransparentStatus(this); // 沉浸式状态栏

        // This can already start playback, because initMap calls updateWeatherDisplay when cached
        // coordinates exist.
        initMap();

        // 播放/暂停按钮：通过切换 isPlaying 标志驱动动画与计时器。
        viewBinding.photoView.setOnClickListener(view -> togglePlayback());

        // Closes the screen; onDestroy then releases the map and the timer.
        viewBinding.iconView.setOnClickListener(view -> onCloseClick());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放地图资源，避免内存泄漏。
        if (baiduMap != null) baiduMap.setMyLocationEnabled(false);
        // The map view has to be destroyed along with the activity so it frees its native
        // resources.
        binding.mapView.onDestroy();

        // Cancelling here stops ticks that would otherwise post messages after the views are gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = null;

        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * While playing, the button shows the pause icon, so the icon always names the next action.
     */
    public final void startPlaying() {
        isPlaying = Boolean.TRUE;
        binding.photoView.setImageResource(DrawableIds.pauseIcon);
        startRefreshTimer();
    }

    public final void stopPlaying() {
        isPlaying = Boolean.FALSE;
        binding.photoView.setImageResource(DrawableIds.playIcon);
        stopRefreshTimer();
    }

    // 后台定时器：每 100ms 更新一次进度条和时间文本，实现“天气循环图”动画效果。
    // 仅在 isPlaying 为 true 时调用。需在 Activity 生命周期中确保在 onDestroy 时取消。
    public final void startRefreshTimer() {

        // Cancels any running timer first so that two timers never advance the same views.
        stopRefreshTimer();

        // Captures the real current time; each loop restarts from this value, not from the header
        // text.
        String time = hourFormat.format(new Date());
        // A one-element array lets the anonymous TimerTask change this counter, which indexes the
        // hourly forecast list.
        final int[] h = {0};

        // A fresh Timer is needed because java.util.Timer cannot schedule tasks once it has been
        // cancelled.
        refreshTimer = new Timer();
        // Runs with no initial delay, then every 100 ms, on the Timer's own thread rather than the
        // main thread.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Steps the shown time forward by one hour; if the text cannot be parsed, addHours
                // returns an empty string.
                String subTitle = addHours(binding.subtitleText.getText().toString(), 1);

                Integer size = WeatherMapActivity.this.weatherResult != null
                        && WeatherMapActivity.this.weatherResult.getWeather() != null
                        && WeatherMapActivity.this.weatherResult.getWeather().getHour24_wth() != null ?
                        WeatherMapActivity.this.weatherResult.getWeather().getHour24_wth().size() : null;
                // Wraps the forecast index back to the first entry once it passes the end of the
                // list.
                if (size != null && h[0] >= size) {
                    h[0] = 0;
                }

                // Precipitation for the current hour; it stays null if any level of the weather
                // result is missing.
                Float precip = WeatherMapActivity.this.weatherResult != null
                        && WeatherMapActivity.this.weatherResult.getWeather() != null
                        && WeatherMapActivity.this.weatherResult.getWeather().getHour24_wth() != null
                        && WeatherMapActivity.this.weatherResult.getWeather().getHour24_wth().get(h[0]) != null ?
                        WeatherMapActivity.this.weatherResult.getWeather().getHour24_wth().get(h[0]).getPrec() : null;
                h[0]++;

                // For example, a bar at 96 gives 100, so it resets to 4 and the time returns to
                // the captured start. At 4 steps per tick, one loop takes about 24 ticks, or about
                // 2.4 seconds.
                progress = binding.panelView.getProgress() + 4;
                if (progress >= 100) {
                    progress = 4;
                    h[0] = 0;
                    subTitle = time;
                }

                //使用线程通信传递更新视图的数据
                Message msg = Message.obtain();
                // The Bundle carries the stepped time, the progress and the precipitation text;
                // the handler reads them back by the same keys.
                msg.getData().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), subTitle);
                msg.getData().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                msg.getData().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + precip
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Hands the frame to the main thread, because views may only be changed there.
                getHandler().sendMessage(msg);
            }
        }, 0, 100);
    }

    /**
     * The field is left set; startRefreshTimer replaces it with a new Timer.
     */
    public final void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final String addHours(String dateString, int hoursToAdd) {

        Date date = null;
        try {
            // SimpleDateFormat.parse reads from the start of the string and ignores trailing text,
            // so the input only needs to begin with text that hourFormat accepts.
            date = hourFormat.parse(String.valueOf(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        // When parsing fails, the result is an empty string, never an exception.
        if (date == null) return "";
        calendar.setTime(date);
        // Calendar carries the change across days, so 23:00 plus one hour becomes 00:00 on the
        // next day.
        calendar.add(Calendar.HOUR_OF_DAY, hoursToAdd);
        Date newDate = calendar.getTime();
        return hourFormat.format(newDate);
    }

    public final void initMap() {
        // Hides the built-in zoom and scale widgets so the screen's own controls have the space.
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);

        baiduMap = binding.mapView.getMap();
        if (baiduMap != null) baiduMap.setMyLocationEnabled(true);

        // Inflated without a parent because it is shown only as the view of an InfoWindow, never
        // added to the layout.
        infoBinding = FrameCardBinding.inflate(getLayoutInflater(), null, false);
        FrameLayout.LayoutParams infoLayout = (FrameLayout.LayoutParams) infoBinding.bodyLayout.getLayoutParams();

        // Fixed card size in dp, converted to pixels; at a density of 2.0 this gives 460 by 268
        // px.
        int dpWidth = 230;
        int dpHeight = 134;
        int pxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpWidth, getResources().getDisplayMetrics());
        int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpHeight, getResources().getDisplayMetrics());

        infoLayout.width = pxWidth;
        infoLayout.height = pxHeight;

        infoBinding.bodyLayout.setLayoutParams(infoLayout);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(DrawableIds.markerIcon);

        // In FOLLOWING mode the map keeps the location point in view. The direction arrow is off,
        // the custom marker is used, and both accuracy-circle colors are 0.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration
                .LocationMode.FOLLOWING, false, descriptor, 0, 0);

        if (baiduMap != null) baiduMap.setMyLocationConfiguration(configuration);


        MapStatus.Builder builder = new MapStatus.Builder();
        // Street-level zoom, set before any location data arrives.
        builder.zoom(14.0f);

        if (baiduMap != null) baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


        WeatherService instance = WeatherService.instance.get();

        // Cached values from the shared service; the list's first two entries are parsed as
        // latitude and longitude.
        weatherResult = instance.getWeatherResult();
        final String location = instance.getWeatherSummary();
        final List<String> latLng = instance.getWeatherTips();

        // An empty or null list means nothing is displayed and playback does not start until the
        // user taps the map.
        if (latLng != null && !latLng.isEmpty()) {
            double latitude = Double.parseDouble(latLng.get(0));
            double longitude = Double.parseDouble(latLng.get(1));
            LatLng position = new LatLng(latitude, longitude);
            updateWeatherDisplay(location, position);
        }

        if (baiduMap != null) {
            baiduMap.setOnMapClickListener(mapClickListener);
        }
    }

    public final void updateWeatherDisplay(String location, LatLng position) {
        String time;
        Float precip;

        // Hour of the first forecast entry, added after the formatted date to form the header
        // time.
        Integer hour = weatherResult != null
                && weatherResult.getWeather() != null
                && weatherResult.getWeather().getHour24_wth() != null
                && weatherResult.getWeather().getHour24_wth().get(0) != null ?
                weatherResult.getWeather().getHour24_wth().get(0).getHour() : null;

        String currentTime = displayFormat.format(new Date());
        time = currentTime + " " + hour + StringDecoder.decode(new byte[]{}, new byte[]{});


        precip = weatherResult != null
                && weatherResult.getWeather() != null
                && weatherResult.getWeather().getHour24_wth() != null
                && weatherResult.getWeather().getHour24_wth().get(0) != null ?
                weatherResult.getWeather().getHour24_wth().get(0).getPrec() : null;

        binding.subtitleText.setText(time);
        binding.titleText.setText(time);
        // The caption shows the end of the 24-hour range, or an empty string if the time cannot be
        // parsed.
        binding.captionText.setText(addHours(time, 24));
        binding.panelView.setProgress(4);


        // The card title shows the caller's location text: the cached summary at startup, or the
        // geocoded address after a tap.
        infoBinding.titleText.setText(location);

        infoBinding.subtitleText.setText(time);
        infoBinding.footerText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + precip
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Restarts the timer, so each new display loop begins from the current time.
        startPlaying();

        if (position != null) {
            InfoWindow infoWindow = new InfoWindow(infoBinding.getRoot(), position,
                    -(int) dpToPx(40));
            if (baiduMap != null) baiduMap.showInfoWindow(infoWindow);

            // 显示当前的位置
            MyLocationData data = new MyLocationData.Builder()
                    .latitude(position.latitude).longitude(position.longitude).build();
            // Feeding the point as location data makes the FOLLOWING mode move the marker there.
            if (baiduMap != null) baiduMap.setMyLocationData(data);
        }
    }

    // dp 转 px 的简单封装，用于动态设置 InfoWindow 的位置偏移
    public final float dpToPx(float dp) {
        // Uses the device density; for example, 40 dp at a density of 3.0 gives 120 px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    private void onCloseClick() {
        finish();
    }

    private void togglePlayback() {
        // A reference comparison works here because isPlaying only ever holds the two Boolean
        // constants.
        if (isPlaying == Boolean.TRUE) {
            stopPlaying();
        } else {
            startPlaying();
        }
    }

    public final BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // Each tap creates its own GeoCoder, and its listener handles only that tap's lookup.
            GeoCoder geoCoder = GeoCoder.newInstance();

            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // A null result or any error code ends with a toast, and the display stays as
                    // it was.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        Toast.makeText(WeatherMapActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    // 返回结果
                    String city =
                            result.getAddressDetail() == null ? null : result.getAddressDetail().city;
                    // Weather is requested only when the address resolves to a city; otherwise the
                    // user sees a toast.
                    if (city != null) {
                        WeatherService instance = WeatherService.instance.get();
                        instance.requestWeather(result.getLocation().latitude,
                                result.getLocation().longitude, result.getAdcode(), city, false,
                                new Function1<WeatherResultBean, Unit>() {
                                    @Override
                                    public Unit invoke(WeatherResultBean bean) {
                                        // On success, the new result replaces the cached one, and
                                        // the display moves to the tapped point rather than the
                                        // geocoded location.
                                        weatherResult = bean;
                                        updateWeatherDisplay(result.getAddress(), latLng);
                                        return Unit.INSTANCE;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        Toast.makeText(WeatherMapActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                Toast.LENGTH_LONG).show();
                                        return Unit.INSTANCE;
                                    }
                                });
                    } else {
                        Toast.makeText(WeatherMapActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Asynchronous: the listener above receives the result later.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }

        @Override
        public void onMapPoiClick(MapPoi mapPoi) {
        }
    };

    // 伴生对象：提供静态入口 start，用于启动本页面
    public static final class Companion {
        public final void start(Context context) {
            // Starts the screen without extras; it reads its data from WeatherService instead.
            Intent intent = new Intent(context, WeatherMapActivity.class);
            if (context != null) context.startActivity(intent);
        }
    }
}
