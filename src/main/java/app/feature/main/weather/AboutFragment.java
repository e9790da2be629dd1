/*
 * Builds a screen of five clickable text views and a line that shows the device id. Each click
 * calls one WeatherFacade method with the fragment's current Context. onBindingCreated receives
 * the inflated binding and wires the click handlers and the device id text onto it. Instances come
 * from the shared static factory, which attaches an empty argument Bundle.
 */
package app.feature.main.weather;

import StringDecoder.core.app.ui.databinding.AboutBinding;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.ui.base.StatusBarFragment;
import app.common.ui.base.ScreenType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import common.ui.view.click.ViewClicks;

public final class AboutFragment extends StatusBarFragment<AboutBinding> {
    /**
     * Built once in the static initializer; callers use factory.newInstance() rather than the
     * constructor.
     */
    public static final Factory factory;

    @Override
    public boolean useStatusBarPadding() {
        // Returns false, so this screen does not ask for status bar padding.
        return false;
    }

    @Override
    public AboutBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent argument is ignored, so the binding is inflated with no parent view.
        AboutBinding viewBinding = AboutBinding.inflate(inflater);
        return viewBinding;
    }

    @Override
    public void onBindingCreated(AboutBinding binding, Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);

        final TextView sideText = binding.sideText;
        // Each handler reads getContext() when the click fires, not at bind time. If the fragment
        // is detached by then, the context is null and the click does nothing.
        ViewClicks.setOnThrottledClick(sideText, 0L, (view) -> {
            final Context context = getContext();
            if (context != null)
                WeatherFacade.INSTANCE.initPush(context);

            // The handler is a Kotlin function type, so it has to return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        final TextView subtitleText = binding.subtitleText;
        ViewClicks.setOnThrottledClick(subtitleText, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherFacade.INSTANCE.initShare(context);
            }
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        final TextView thirdView = binding.linkText;
        ViewClicks.setOnThrottledClick(thirdView, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherFacade.INSTANCE.initPushSdk(context);
            }
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        final TextView fourthView = binding.actionText;
        ViewClicks.setOnThrottledClick(fourthView, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherFacade.INSTANCE.initAdSdk(context);
            }
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        final TextView fifthView = binding.optionText;
        ViewClicks.setOnThrottledClick(fifthView, 0L, (view) -> {
            final Context context = getContext();
            if (context != null) {
                WeatherFacade.INSTANCE.initShareSdk(context);
            }
            return kotlin.Unit.INSTANCE;
        }, 1, null);

        // The device id is read once, at bind time. If there is no context then, infoText keeps
        // whatever text the layout gives it.
        final Context context = getContext();
        if (context != null) {
            final String info = WeatherFacade.INSTANCE.getDeviceId(context);
            // The id is appended to a decoded prefix, and the joined string is passed to
            // String.format with no arguments.
            binding.infoText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}) + info));
        }
    }

    @Override
    public ScreenType provideData() {
        return ScreenType.DEFAULT;
    }

    public static final class Factory {
        public Factory() {
        }

        // The parameter is unused; delegates to the no-arg constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every instance gets an empty arguments Bundle, so nothing is passed in at creation.
         */
        public final AboutFragment newInstance() {
            final Bundle arguments = new Bundle();
            final AboutFragment mailPageFragment = new AboutFragment();

            mailPageFragment.setArguments(arguments);

            return mailPageFragment;
        }
    }

    static {
        // Uses the marker overload with null, which just runs the no-arg constructor.
        final Factory instance = new Factory((DefaultConstructorMarker) null);
        factory = instance;
    }
}
