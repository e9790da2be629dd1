/*
 * Implements FragmentService as a single shared object. It creates the weather fragment from
 * WeatherFragment's factory, opens the detail, forecast or alerts activity for a context, and
 * pushes fresh weather data to listeners with a local broadcast.
 */
package StringDecoder.feature.weather.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import defPackage.WeatherDetailActivity;
import defPackage.AlertsActivity;
import defPackage.ForecastActivity;
import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import StringDecoder.base.common.service.FragmentService;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class WeatherUiBridge implements FragmentService {
    /**
     * The class keeps no per-call state, so every caller can share this one instance without
     * setup.
     */
    public static final WeatherUiBridge INSTANCE = new WeatherUiBridge();

    @Override // app.shared.modules.bridge.WeatherBridge
    public void refreshFragment(Context context) {
        WeatherDetailActivity.companion.start(context);
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public void updateFragment(Context context, WeatherResultBean weatherResultBean, String str) {
        WeatherUpdateReceiver.COMPANION.send(context, weatherResultBean, str);
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public Fragment createFragment() {
        return WeatherFragment.factory.create();
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public void prepareFragment(Context context) {
        // The forecast screen gets the ordinal of Destination.CAR_WASH, so reordering the
        // Destination constants would change the value it receives.
        ForecastActivity.companion.start(context, Destination.CAR_WASH.ordinal());
    }

    @Override // app.shared.modules.bridge.WeatherBridge
    public void clearFragment(Context context) {
        AlertsActivity.companion.start(context);
    }
}
