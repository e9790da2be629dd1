package app.main.module.settings;

import StringDecoder.base.common.service.FragmentProvider;

import androidx.fragment.app.Fragment;

public final class SettingsFragmentProvider implements FragmentProvider {
    public static final SettingsFragmentProvider INSTANCE = new SettingsFragmentProvider();

    @Override
    public Fragment getFragment() {
        return SettingsFragment.Companion.newInstance();
    }
}
