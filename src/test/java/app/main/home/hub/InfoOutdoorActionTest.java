package app.main.home.hub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import defPackage.ForecastActivity;

// J10: the service hub's life-index items open the life index screen at their index.
@RunWith(RobolectricTestRunner.class)
public class InfoOutdoorActionTest {

    @Test
    public void hubItemsOpenTheLifeIndexScreenAtTheirIndex() {
        // the hub's grid runs an item's action with the screen it sits on
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        InfoOutdoorAction.INSTANCE.invoke(app);
        Intent outdoor = shadowOf(app).getNextStartedActivity();
        assertEquals(ForecastActivity.class.getName(), outdoor.getComponent().getClassName());
        assertEquals(Destination.ULTRAVIOLET.ordinal(), outdoor.getExtras().getInt(ForecastActivity.EXTRA_KEY));

        PresetHealthAction.INSTANCE.invoke(app);
        Intent health = shadowOf(app).getNextStartedActivity();
        assertEquals(Destination.COLD.ordinal(), health.getExtras().getInt(ForecastActivity.EXTRA_KEY));
    }
}
