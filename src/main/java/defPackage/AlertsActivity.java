/*
 * Shows the weather warnings from the service's cached weather result in a vertical list, or shows
 * a subtitle line instead when there are no warnings. Companion.start launches the screen with a
 * plain intent. onBindingCreated wires the close icon, reads the cached result once, and then
 * either fills the RecyclerView through an AlertAdapter or shows the subtitle. When no result is
 * cached, the screen closes at once.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ui.base.BindingActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.base.bean.weather.AlertBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import StringDecoder.base.common.service.WeatherService;
import weather.app.main.ui.ResIds;
import weather.app.main.ui.adapter.AlertAdapter;
import CymeVo.etttW.etttW.calratra.layout.ListScreenBinding;

public final class AlertsActivity extends BindingActivity<ListScreenBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Holds the warnings added from the cached result. It starts empty, is filled during
     * onBindingCreated, and is then handed to the adapter.
     */
    public final ArrayList<AlertBean> alerts;

    public static final void onCloseClick(AlertsActivity activity, View view) {
        activity.finish();
    }

    public AlertsActivity() {
        super();
        this.alerts = new ArrayList<>();
    }

    @Override
    public void onBindingCreated(ListScreenBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.iconView.setOnClickListener(view -> onCloseClick(this, view));
        WeatherResultBean weatherResult = WeatherService.instance.get().getWeatherResult();
        // With no weather cached there is nothing to show, so the activity finishes and returns
        // before the list or any view is touched.
        if (weatherResult == null) {
            finish();
            return;
        }

        this.alerts.addAll(weatherResult.getWeather().getWarn());
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the subtitle is visible only when
        // the warning list is empty.
        if (this.alerts.size() > 0) {
            binding.subtitleView.setVisibility(8);
            // The adapter is built with an empty list and gets the warnings through setList only
            // after the layout manager and adapter are attached.
            AlertAdapter adapter = new AlertAdapter(ResIds.alertItem, new ArrayList<AlertBean>());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
            adapter.setList(this.alerts);
        } else {
            binding.subtitleView.setVisibility(0);
        }
    }

    @Override
    public ListScreenBinding createBinding(LayoutInflater inflater) {
        return ListScreenBinding.inflate(inflater);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, AlertsActivity.class);
            context.startActivity(intent);
        }
    }
}
