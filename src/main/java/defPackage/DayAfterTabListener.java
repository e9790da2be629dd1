/*
 * Click handler that marks the third tab as chosen and redraws the forecast. ViewClicks passes the
 * clicked View to invoke, which forwards it to onClick. The three selected flags it sets are what
 * WeatherFragment.renderWeather reads to choose the forecast to show.
 */
package defPackage;

import app.base.main.res.databinding.DetailScrollBinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Day After Tomorrow 切换监听
 */
public final class DayAfterTabListener extends Lambda implements Function1 {
    private final DetailScrollBinding binding;
    private final WeatherFragment fragment;

    public DayAfterTabListener(DetailScrollBinding binding, WeatherFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of Function1.
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        binding.noteText.setSelected(false);
        binding.extraLayout.setSelected(false);
        // Only dayAfterLayout stays selected, so renderWeather reaches its last branch and shows
        // forecast index 2.
        binding.dayAfterLayout.setSelected(true);
        binding.iconTwo.setVisibility(View.INVISIBLE);
        binding.iconThree.setVisibility(View.INVISIBLE);
        binding.iconOne.setVisibility(View.VISIBLE);
        // The redraw must come after the flag changes, because renderWeather decides what to show
        // by reading them.
        fragment.renderWeather();
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }
}
