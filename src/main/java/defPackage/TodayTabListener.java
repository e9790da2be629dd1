/*
 * Click handler for the first tab. It marks noteText as the only selected tab, shows only iconTwo,
 * and asks WeatherFragment to redraw. Because of this, renderWeather shows forecast index 0 along
 * with the current feels-like value.
 */
package defPackage;

import app.base.main.res.databinding.DetailScrollBinding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Today 切换监听
 */
public final class TodayTabListener extends Lambda implements Function1 {
    private final WeatherFragment fragment;
    private final DetailScrollBinding binding;

    public TodayTabListener(DetailScrollBinding binding, WeatherFragment fragment) {
        // Arity 1 for the Kotlin Lambda base, matching the View argument it receives.
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    public final void onClick(View it) {
        // noteText is the flag renderWeather tests first, and it is also the only tab that keeps
        // priceText visible.
        binding.noteText.setSelected(true);
        binding.extraLayout.setSelected(false);
        binding.dayAfterLayout.setSelected(false);
        binding.iconTwo.setVisibility(View.VISIBLE);
        binding.iconThree.setVisibility(View.INVISIBLE);
        binding.iconOne.setVisibility(View.INVISIBLE);
        fragment.renderWeather();
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit so the result fits the Kotlin Function1 contract that the click helper
        // calls.
        onClick((View) o);
        return Unit.INSTANCE;
    }
}
