package app.main.home.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.PermissionSheet;
import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import app.core.lib.weather.loader.WeatherResultHolder;
import app.feature.main.weather.WeatherFacade;
import com.brilaria.lazyprofit.activity.WebActivity;
import defPackage.AlertsActivity;
import defPackage.ForecastActivity;
import defPackage.SettingsActivity;
import defPackage.WeatherDetailActivity;
import sdk.core.lib.network.http.StringTable;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import weatherserver.WeatherServer;
import testing.FreshInstall;

// The service hub's items, run with the screen the hub sits on (as its grid runs them), open their targets
// through the services the app registers at start.
@RunWith(RobolectricTestRunner.class)
public class InfoOutdoorActionTest {

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void hubItemsOpenTheLifeIndexScreenAtTheirIndex() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        InfoOutdoorAction.INSTANCE.invoke(app);
        Intent outdoor = shadowOf(app).getNextStartedActivity();
        assertEquals(ForecastActivity.class.getName(), outdoor.getComponent().getClassName());
        assertEquals(Destination.ULTRAVIOLET.ordinal(), outdoor.getExtras().getInt(ForecastActivity.EXTRA_KEY));

        PresetHealthAction.INSTANCE.invoke(app);
        Intent health = shadowOf(app).getNextStartedActivity();
        assertEquals(Destination.COLD.ordinal(), health.getExtras().getInt(ForecastActivity.EXTRA_KEY));
    }

    @Test
    public void toolsAndServiceCentreOpenTheirScreens() {
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Object[][] items = {{ToolPageAction.INSTANCE, WebActivity.class}, {ToolListAction.INSTANCE, AlertsActivity.class},
                {ToolDetailsAction.INSTANCE, WeatherDetailActivity.class},
                {ServiceCenterAction.INSTANCE, SettingsActivity.class}, {InfoHelpAction.INSTANCE, WebActivity.class}};
        for (Object[] item : items) {
            ((Function1<Object, ?>) item[0]).invoke(hub);
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }

        InfoGuideAction.INSTANCE.invoke(hub);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.getSupportFragmentManager().getFragments().get(0) instanceof PermissionSheet);
    }

    // the update item loads the shown city's weather again and saves it
    @Test
    public void updateItemReloadsTheSavedCity() throws Exception {
        WeatherServer server = WeatherServer.start();
        StringTable.setValue(server.getBaseUrl());
        try {
            WeatherResultBean shown = new WeatherResultBean();
            WeatherFacade.INSTANCE.saveResult(shown, Arrays.asList("31.2", "121.5"), "Pudong");
            ToolUpdateAction.INSTANCE.invoke(Robolectric.buildActivity(Activity.class).setup().get());
            for (int i = 0; i < 400 && WeatherResultHolder.getInstance().getResult() == shown; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, server.weatherRequests.get());
            assertNotSame(shown, WeatherResultHolder.getInstance().getResult());
            assertEquals("Pudong", WeatherResultHolder.getInstance().getCityId());
        } finally {
            StringTable.setValue(null);
            server.stop();
            // the weather helper stamps its update time under a hidden (empty) preference name and key, the same as
            // the privacy flag the next test's start reads
            RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        }
    }
}
