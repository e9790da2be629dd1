package defPackage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.main.feature.weather.databinding.AlertBinding;
import trade.cleanup.matrices.base.bean.weather.AlertBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

// The warning screen lists the alerts of the weather it is given; without alerts it shows its empty state.
@RunWith(RobolectricTestRunner.class)
public class WeatherWarningActivityTest {

    private static AlertBinding open(WeatherBean weather) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherWarningActivity.class);
        intent.putExtra(WeatherWarningActivity.EXTRA_WEATHER, weather);
        return Robolectric.buildActivity(WeatherWarningActivity.class, intent).setup().get().binding;
    }

    @Test
    public void alertsAreListedAndNoAlertsShowTheEmptyState() {
        AlertBean gale = new AlertBean();
        gale.setLocation("Haidian");
        gale.setCode("1102");
        AlertBean snow = new AlertBean();
        snow.setLocation("Chaoyang");
        snow.setCode("1203");
        AlertBinding listed = open(new WeatherBean(null, new ArrayList<>(), new ArrayList<>(), 1L, Arrays.asList(gale, snow)));
        assertEquals(View.GONE, listed.emptyLayout.getVisibility());
        assertEquals(2, listed.alertList.getAdapter().getItemCount());

        AlertBinding empty = open(new WeatherBean(null, new ArrayList<>(), new ArrayList<>(), 1L, new ArrayList<>()));
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
        assertEquals(View.GONE, empty.alertList.getVisibility());
    }
}
