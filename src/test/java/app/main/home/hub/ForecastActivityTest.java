package app.main.home.hub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import app.weather.feature.ui.ResourceIds;
import defPackage.ForecastActivity;
import testing.FreshInstall;

// The life index screen starts from the hub's intent at the index the item asked for, and holds one life index
// page, also once it is recreated (a rotation).
@RunWith(RobolectricTestRunner.class)
public class ForecastActivityTest {

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void lifeIndexScreenOpensAtTheRequestedIndex() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PresetHealthAction.INSTANCE.invoke(home);
        Intent intent = shadowOf(home).getNextStartedActivity();

        ForecastActivity screen = Robolectric.buildActivity(ForecastActivity.class, intent).create().get();
        assertEquals(Destination.COLD.ordinal(), screen.level);
        assertEquals(Destination.COLD.getName(), ((TextView) screen.findViewById(ResourceIds.labelId)).getText().toString());
    }

    @Test
    public void aRecreatedScreenHoldsOneLifeIndexPage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PresetHealthAction.INSTANCE.invoke(home);
        Intent intent = shadowOf(home).getNextStartedActivity();

        // the page's colours are hidden strings, so neither screen is started: the state is saved and handed on
        ActivityController<ForecastActivity> first = Robolectric.buildActivity(ForecastActivity.class, intent).create();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        ForecastActivity again = Robolectric.buildActivity(ForecastActivity.class, intent).create(saved).get();
        again.getSupportFragmentManager().executePendingTransactions();

        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
    }
}
