package app.main.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.common.base.flavor.AppInfoStrings;
import app.core.common.base.flavor.DialogTextsOne;
import app.lib.common.ui.databinding.ConstraintDetailBinding;
import app.main.home.hub.ServiceCenterAction;
import app.sdk.core.account.store.AccountStore;
import com.brilaria.lazyprofit.activity.WebActivity;
import defPackage.SettingsActivity;
import sdk.account.core.login.model.LoginResult;
import trade.raptor.matrix.tinker.MainApplication;
import turW.eee.Wu.RemotePrefs;

// The settings page, opened on its screen from the service hub, shows the member's account (through the VIP
// module's service); its agreement and feedback rows open the in-app browser on their addresses and its version row
// shows the customer service's contact, a remote config value.
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SettingsFragmentTest {

    @Test
    public void settingsShowTheAccountAndItsRowsAct() {
        // a kept sign-in, whose token the VIP module's service gives the page
        LoginResult account = new LoginResult();
        account.accessToken = "u-42";
        AccountStore.save(RuntimeEnvironment.getApplication(), account);
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceCenterAction.INSTANCE.invoke(hub);
        Intent open = shadowOf(hub).getNextStartedActivity();
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();

        SettingsFragment page = (SettingsFragment) host.getSupportFragmentManager().getFragments().get(0);
        ConstraintDetailBinding binding = page.requireBinding();
        assertTrue(binding.versionView.getText().toString().endsWith("u-42"));

        binding.termsView.performClick();
        Intent terms = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(AppInfoStrings.INSTANCE.getImsi(host), terms.getStringExtra(WebActivity.EXTRA_URL));
        binding.feedbackView.performClick();
        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(DialogTextsOne.INSTANCE.getSecondaryText(host), feedback.getStringExtra(WebActivity.EXTRA_URL));

        // a contact value that does not split in two shows the dialog with its default parts
        RemotePrefs.putStringValue(host, "", "NEW_CUSTOMER_SERVICE_CONTACT_INFORMATION", "help@example.com");
        binding.imageView2.performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact.isShowing());
    }
}
