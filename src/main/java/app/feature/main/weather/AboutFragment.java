package app.feature.main.weather;

import StringDecoder.core.app.ui.databinding.AboutBinding;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import common.core.ui.base.BaseBindingFragment;
import common.core.ui.base.DataMode;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.teWi_2;

import toolkit.core.ext.view.ClickExtensions;
import weatherkit.core.app.service.manager.WeatherManager;

public final class AboutFragment extends BaseBindingFragment<AboutBinding> {
    public static final Factory factory;

    @Override
    public boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public AboutBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        AboutBinding viewBinding = AboutBinding.inflate(inflater);
        return viewBinding;
    }

    @Override
    public void onBindingCreated(AboutBinding binding, Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);

        final TextView sideText = binding.sideText;
        ClickExtensions.setOnSingleClick(sideText, 0L, (view) -> {
            final Context context = getContext();
            if (context != null)
                WeatherManager.Companion.getInstance().onSideClicked(context);

            return CymeVo_2.etttW;
        }, 1, null);

        final TextView subtitleText = binding.subtitleText;
        ClickExtensions.setOnSingleClick(subtitleText, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherManager.Companion.getInstance().onSubtitleClicked(context);
            }
            return CymeVo_2.etttW;
        }, 1, null);

        final TextView thirdView = binding.linkText;
        ClickExtensions.setOnSingleClick(thirdView, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherManager.Companion.getInstance().onLinkClicked(context);
            }
            return CymeVo_2.etttW;
        }, 1, null);

        final TextView fourthView = binding.actionText;
        ClickExtensions.setOnSingleClick(fourthView, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherManager.Companion.getInstance().onActionClicked(context);
            }
            return CymeVo_2.etttW;
        }, 1, null);

        final TextView fifthView = binding.optionText;
        ClickExtensions.setOnSingleClick(fifthView, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherManager.Companion.getInstance().onOptionClicked(context);
            }
            return CymeVo_2.etttW;
        }, 1, null);

        final Context context = getContext();
        if (context != null) {
            final String info = WeatherManager.Companion.getInstance().getInfo(context);
            binding.infoText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}) + info));
        }
    }

    @Override
    public DataMode provideData() {
        return DataMode.DEFAULT;
    }

    public static final class Factory {
        public Factory() {
        }

        // The parameter is unused; delegates to the no-arg constructor.
        public Factory(teWi_2 marker) {
            this();
        }

        public final AboutFragment newInstance() {
            final Bundle arguments = new Bundle();
            final AboutFragment mailPageFragment = new AboutFragment();

            mailPageFragment.setArguments(arguments);

            return mailPageFragment;
        }
    }

    static {
        final Factory instance = new Factory((teWi_2) null);
        factory = instance;
    }
}
