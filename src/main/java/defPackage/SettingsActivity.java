package defPackage;

import StringDecoder.base.common.service.FragmentProvider;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

// The screen that hosts the settings page, the page the settings module registers (FragmentProvider); the weather
// service opens it (WeatherService.openSettings).
public final class SettingsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FragmentProvider.instance.get().getFragment()).commit();
        }
    }
}
