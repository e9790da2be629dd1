package app.main.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import StringDecoder.base.common.service.ActivityService;
import StringDecoder.base.common.service.FragmentProvider;
import app.core.base.callback.ResultCallback;
import app.core.common.base.flavor.AppInfoStrings;
import app.lib.common.ui.databinding.ConstraintDetailBinding;
import com.brilaria.lazyprofit.activity.WebActivity;
import framework.service.core.registry.ServiceRegistry;
import trade.raptor.matrix.tinker.MainApplication;

// J22: the settings page the settings module registers shows the member's account and its agreement row opens the
// in-app browser on the flavor's agreement address.
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SettingsFragmentTest {

    // The member state the page reads (the VIP module's service): signed in as u-42, not expired.
    static final class Member implements ActivityService {
        public void start(Context context) { }
        public void stop(Context context) { }
        public String getSessionId() { return "u-42"; }
        public long getStartTime() { return 1700000000000L; }
        public void bindActivity(Activity activity) { }
        public void showNotification(Context context, int id) { }
        public boolean isEnabled() { return true; }
        public boolean isExpired(long duration) { return false; }
        public String getText(Context context, String key) { return null; }
        public void addListener(ResultCallback listener) { }
        public void removeListener(ResultCallback listener) { }
    }

    @Test
    public void settingsShowTheAccountAndOpenTheAgreement() {
        ServiceRegistry.INSTANCE.getServices().put(ActivityService.class, new Member());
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
