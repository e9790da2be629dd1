/*
 * Shows a screen with a title and a close button and, on a fresh start, places a
 * WeatherDetailFragment in the fragment container with the stored type's ordinal as its argument.
 * createBinding and bindContent override BaseActivity hooks that inflate the layout and then fill
 * it in with the saved-state bundle. The type field gets the default life index type's ordinal in
 * the constructor and is read only when the fragment's arguments are built. The companion's launch
 * starts this screen from any Context.
 */
package defPackage;

import app.module.core.support.StringDecoder;
import app.weather.client.feature.ContainerIds;
import CymeVo.etttW.etttW.calratra.layout.LifeIndexBinding;
import app.weather.client.feature.lifeindex.LifeIndexType;
import app.weather.client.feature.lifeindex.LifeIndexViewModel;
import app.core.main.ui.detail.WeatherDetailFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import core.ui.base.view.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import shared.ui.util.activity.ActivityInjector;

public final class HostActivity extends BaseActivity<LifeIndexBinding> {
    /**
     * Holds a LifeIndexType ordinal rather than the enum itself, so it can go straight into a
     * Bundle as an int.
     */
    public int type;
    public static final HostActivity.Companion companion = new HostActivity.Companion(null);

    public HostActivity() {
        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LifeIndexViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        this.type = LifeIndexType.DEFAULT.ordinal();
    }

    /**
     * Static so the close listener can call it with the captured activity; the clicked view is not
     * used.
     */
    public static final void onCloseClicked(HostActivity host, View view) {
        host.finish();
    }

    @Override
    public LifeIndexBinding createBinding(LayoutInflater layoutInflater) {
        return LifeIndexBinding.inflate(layoutInflater);
    }

    @Override
    public void onDestroy() {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            getSupportFragmentManager().getFragments().clear();
        }
        super.onDestroy();
    }

    @Override
    public void bindContent(LifeIndexBinding binding, Bundle bundle) {
        ActivityInjector.inject(this);
        ActivityInjector.setUp(this);
        // The title always comes from DEFAULT, whatever the type field holds.
        String name = LifeIndexType.DEFAULT.getTitle();
        binding.titleText.setText(name);
        binding.closeButton.setOnClickListener(view -> {
            onCloseClicked(HostActivity.this, view);
        });
        // a recreated screen keeps the fragment its fragment manager restored
        if (bundle != null) return;
        // Runs only on a first creation, so each fresh start adds exactly one fragment to the
        // container.
        FragmentTransaction transactions = getSupportFragmentManager().beginTransaction();
        int containerId = ContainerIds.fragmentContainer;
        Fragment fragment = new WeatherDetailFragment();
        Bundle bundle2 = new Bundle();
        // the selected type's ordinal is passed to the hosted fragment
        bundle2.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type);
        fragment.setArguments(bundle2);
        transactions.add(containerId, fragment);
        // Allowing state loss lets the commit go through even after the activity's state has been
        // saved, at the cost of losing the transaction if that state is later restored.
        transactions.commitAllowingStateLoss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * The intent carries no extras, so the started screen always uses the type its constructor
         * set.
         */
        public final void launch(Context from) {
            from.startActivity(new Intent(from, HostActivity.class));
        }
    }
}
