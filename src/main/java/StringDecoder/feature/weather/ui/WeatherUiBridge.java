package StringDecoder.feature.weather.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import defPackage.WeatherDetailActivity;
import defPackage.AlertsActivity;
import defPackage.HostActivity;
import app.shared.modules.bridge.WeatherBridge;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class WeatherUiBridge implements WeatherBridge {
    public static final WeatherUiBridge INSTANCE = new WeatherUiBridge();

    @Override // app.shared.modules.bridge.WeatherBridge
    public void openWeatherDetail(Context context) {
        WeatherDetailActivity.Companion.start(context);
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public void sendWeatherUpdate(Context context, WeatherResultBean weatherResultBean, String str) {
        WeatherUpdateReceiver.COMPANION.send(context, weatherResultBean, str);
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public Fragment createWeatherFragment() {
        return WeatherFragment.factory.newInstance();
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public void openHost(Context context) {
        HostActivity.Companion.start(context);
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public void openAlerts(Context context) {
        AlertsActivity.Companion.start(context);
    }
}
