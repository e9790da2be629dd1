package app.main.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import StringDecoder.base.common.service.FragmentProvider;
import app.core.common.base.flavor.AppInfoStrings;
import app.lib.common.ui.databinding.ConstraintDetailBinding;
import app.sdk.core.account.store.AccountStore;
import com.brilaria.lazyprofit.activity.WebActivity;
import sdk.account.core.login.model.LoginResult;
import trade.raptor.matrix.tinker.MainApplication;

// J22: the settings page the settings module registers shows the member's account (through the VIP module's service)
// and its agreement row opens the in-app browser on the flavor's agreement address.
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SettingsFragmentTest {

    @Test
    public void settingsShowTheAccountAndOpenTheAgreement() {
        // a kept sign-in, whose token the VIP module's service gives the page
        LoginResult account = new LoginResult();
        account.accessToken = "u-42";
        AccountStore.save(RuntimeEnvironment.getApplication(), account);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Fragment page = FragmentProvider.instance.get().getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ConstraintDetailBinding binding = ((SettingsFragment) page).requireBinding();
        assertTrue(binding.versionView.getText().toString().endsWith("u-42"));

        binding.termsView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppInfoStrings.INSTANCE.getImsi(host), intent.getStringExtra(WebActivity.EXTRA_URL));
    }
}
