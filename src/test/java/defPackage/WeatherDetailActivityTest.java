package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.main.core.ServiceRegistrant;
import app.feature.main.weather.WeatherFacade;
import framework.service.core.registry.ServiceRegistry;

// The weather tab's detail button opens the weather detail screen; with no weather loaded yet it closes again.
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    @Test
    public void weatherTabOpensTheDetailScreenWhichClosesWithoutWeather() {
        // the weather module's services, as the start registers them after consent
        ServiceRegistrant.INSTANCE.register(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherFacade.INSTANCE.refreshFragment(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), intent.getComponent().getClassName());

        WeatherDetailActivity screen = Robolectric.buildActivity(WeatherDetailActivity.class, intent).create().get();
        assertTrue(screen.isFinishing());
    }
}
