package app.main.module.settings;

import app.login.onekey.api.NetworkInfoProvider;
import app.login.onekey.api.TelephonyInfoProvider;
import app.analytics.core.events.EventBuilder;
import StringDecoder.core.common.base.util.DateFormatter;
import StringDecoder.base.common.service.ActivityService;
import StringDecoder.base.common.service.WeatherService;
import app.lib.common.ui.databinding.ConstraintDetailBinding;
import app.module.core.support.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilaria.lazyprofit.activity.WebActivity;

import app.common.ui.base.BindingFragment;
import app.common.ui.base.ViewPadding;
import app.common.ui.base.DataProvider;
import app.common.ui.base.ScreenType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.base.env.AppEnv;

public final class SettingsFragment extends BindingFragment<ConstraintDetailBinding> implements DataProvider {
    public static final SettingsFragment.Companion Companion;

    static {
        Companion = new SettingsFragment.Companion(null);
    }

    public static final void openTermsLink(SettingsFragment fragment, View view) {
        WebActivity.Companion.start(fragment.requireContext(), TelephonyInfoProvider.INSTANCE.get().getImsi(fragment.requireContext()));
    }

    public static final void openPrivacyLink(SettingsFragment fragment, View view) {
        WebActivity.Companion.start(fragment.requireContext(), NetworkInfoProvider.INSTANCE.get().getPrimaryText(fragment.requireContext()));
    }

    public static final void openVersionDialog(SettingsFragment fragment, View view) {
        new AboutDialog(fragment.requireActivity()).show2();
    }

    public static final void openFeedback(SettingsFragment fragment, View view) {
        WeatherService.instance.get().openFeedback(fragment.requireContext());
    }

    public static final void openAboutPage(SettingsFragment fragment, View view) {
        EventBuilder event = new EventBuilder();
        event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.build().send();
        ActivityService.instance.get().bindActivity(fragment.requireActivity());
    }

    public static final void openHelpLink(SettingsFragment fragment, View view) {
        WebActivity.Companion.start(fragment.requireContext(), TelephonyInfoProvider.INSTANCE.get().getImei(fragment.requireContext()));
    }

    public static final void openSupportLink(SettingsFragment fragment, View view) {
        WebActivity.Companion.start(fragment.requireContext(), NetworkInfoProvider.INSTANCE.get().getSecondaryText(fragment.requireContext()));
    }

    @Override
    public void onBindingCreated(ConstraintDetailBinding binding, Bundle savedInstanceState) {
        ViewPadding.applyStatusBarPadding(binding);

        String version = ActivityService.instance.get().getSessionId();
        byte[] low = new byte[]{};
        byte[] highKey = new byte[]{};
        String prefix = StringDecoder.decode(low, highKey);
        binding.versionView.setText(prefix + version);

        binding.textView3.setText(AppEnv.getChannelId());
        String startTime = DateFormatter.format(String.valueOf(ActivityService.instance.get().getStartTime()));

        if (ActivityService.Defaults.isExpired$default(ActivityService.instance.get(), 0L, 1, null)) {
            byte[] expiredLow = new byte[]{};
            byte[] expiredHigh = new byte[]{};
            binding.textView2.setText(StringDecoder.decode(expiredLow, expiredHigh));
        } else {
            byte[] activeLow = new byte[]{};
            byte[] activeHigh = new byte[]{};
            binding.textView2.setText(Intrinsics.stringPlus(StringDecoder.decode(activeLow, activeHigh), startTime));
        }

        binding.imageView7.setOnClickListener(v -> openSupportLink(this, v));
        binding.imageView4.setOnClickListener(v -> openPrivacyLink(this, v));
        binding.feedbackView.setOnClickListener(v -> openFeedback(this, v));
        binding.termsView.setOnClickListener(v -> openTermsLink(this, v));
        binding.helpView.setOnClickListener(v -> openHelpLink(this, v));
        binding.imageView5.setOnClickListener(v -> openAboutPage(this, v));
        binding.imageView2.setOnClickListener(v -> openVersionDialog(this, v));
    }

    @Override
    public ConstraintDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ConstraintDetailBinding.inflate(inflater);
    }

    @Override
    public ScreenType provideData() {
        return ScreenType.SETTINGS;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SettingsFragment newInstance() {
            Bundle bundle = new Bundle();
            SettingsFragment fragment = new SettingsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
