package app.main.home.hub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import app.weather.feature.ui.ResourceIds;
import defPackage.ForecastActivity;

// The life index screen starts from the hub's intent at the index the item asked for.
@RunWith(RobolectricTestRunner.class)
public class ForecastActivityTest {

    @Test
    public void lifeIndexScreenOpensAtTheRequestedIndex() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PresetHealthAction.INSTANCE.invoke(home);
        Intent intent = shadowOf(home).getNextStartedActivity();

        ForecastActivity screen = Robolectric.buildActivity(ForecastActivity.class, intent).create().get();
        assertEquals(Destination.COLD.ordinal(), screen.level);
        assertEquals(Destination.COLD.getName(), ((TextView) screen.findViewById(ResourceIds.labelId)).getText().toString());
    }
}
