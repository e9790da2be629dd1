/*
 * Lists the weather warnings carried by the launching intent, or shows an empty state with a
 * message when there are none. onBindingCreated makes the status bar translucent in light mode,
 * pads the content below it, reads both extras and then shows either the list or the empty layout.
 */
package defPackage;

import app.module.core.support.StringDecoder;
import app.main.feature.weather.Layouts;
import weather.app.main.ui.adapter.AlertAdapter;
import app.main.feature.weather.databinding.AlertBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ui.base.BindingActivity;
import app.common.ui.base.ViewPadding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AlertBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public final class WeatherWarningActivity extends BindingActivity<AlertBinding> {
    /**
     * Intent extra keys: the caller puts a Serializable WeatherBean under EXTRA_WEATHER and a
     * message string under EXTRA_MESSAGE.
     */
    public static final String EXTRA_WEATHER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public WeatherBean weather;

    public String message;

    public WeatherWarningActivity() {
    }

    @Override
    public AlertBinding createBinding(LayoutInflater inflater) {
        return AlertBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(AlertBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ViewPadding.applyStatusBarPadding(binding);
        weather = (WeatherBean) getIntent().getSerializableExtra(EXTRA_WEATHER);
        message = getIntent().getStringExtra(EXTRA_MESSAGE);
        // Null when the weather extra is missing, which then leads to the empty layout just as an
        // empty warning list does.
        List<AlertBean> lists = weather == null ? null : weather.getWarn();

        binding.backButton.setOnClickListener(v -> {
            finish();
        });

        if (lists == null || lists.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            // The message extra is shown only in this empty case and goes unused when warnings are
            // present.
            binding.messageText.setText(message);
            binding.alertList.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.alertList.setVisibility(View.VISIBLE);
            binding.alertList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the warnings together with the alert item layout.
            binding.alertList.setAdapter(new AlertAdapter(Layouts.itemAlert, lists));
        }
    }
}
