package app.feature.main.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.common.base.flavor.AppInfoStrings;
import com.brilaria.lazyprofit.activity.WebActivity;
import trade.raptor.matrix.tinker.MainApplication;

// The agreement row of the about and settings pages opens the in-app browser on the address the flavor names
// (the providers the start registers).
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class WebPageLauncherTest {

    @Test
    public void theAgreementRowOpensTheBrowser() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        WebPageLauncher.openUserAgreement(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppInfoStrings.INSTANCE.getImsi(host), intent.getStringExtra(WebActivity.EXTRA_URL));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertNotNull(page.requireBinding().webView);
    }
}
