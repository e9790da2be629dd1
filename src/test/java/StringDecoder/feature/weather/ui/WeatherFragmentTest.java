package StringDecoder.feature.weather.ui;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feature.main.core.ServiceRegistrant;
import app.feature.main.weather.WeatherFacade;
import framework.service.core.registry.ServiceRegistry;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

// Weather the home page saves goes out, through the weather module's bridge, as the update the 24-hour trend
// page listens for (setupCallback), with the city it belongs to. The page itself cannot run here: its trend view
// parses hidden colour strings, and the update's two extras share one hidden key.
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    @Test
    public void savedWeatherIsSentToTheTrendPage() {
        ServiceRegistrant.INSTANCE.register(ServiceRegistry.INSTANCE);
        Context context = RuntimeEnvironment.getApplication();
        final List<Intent> updates = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter(WeatherUpdateReceiver.ACTION_WEATHER_UPDATE));

        WeatherFacade.INSTANCE.saveResult(new WeatherResultBean(), Arrays.asList("31.2", "121.5"), "Pudong");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, updates.size());
        assertEquals("Pudong", updates.get(0).getStringExtra(WeatherUpdateReceiver.EXTRA_WEATHER_TEXT));
    }
}
