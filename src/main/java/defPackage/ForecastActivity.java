/*
 * Hosts a LifeIndexFragment for one life-index category chosen by the caller. Companion.start puts
 * the category ordinal into the intent under a decoded key. onBindingCreated reads it back into
 * level, sets the title from the matching Destination, and on first creation adds the fragment
 * with level in its arguments. The constructor also builds a ViewModelLazy for LifeIndexViewModel
 * from FactoryProvider and ViewModelStoreProvider.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.common.ui.base.BindingActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.module.core.support.StringDecoder;
import weather.app.main.ui.ResIds;
import CymeVo.etttW.etttW.calratra.layout.LifeIndexBinding;
import CymeVo.etttW.etttW.calratra.lifeindex.LifeIndexFragment;
import CymeVo.etttW.etttW.calratra.lifeindex.Destination;
import CymeVo.etttW.etttW.calratra.lifeindex.LifeIndexViewModel;

public final class ForecastActivity extends BindingActivity<LifeIndexBinding> {
    public static final Companion companion = new Companion(null);
    // Intent extra that carries the life index level
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ordinal of a Destination. It is CAR_WASH until the intent extra overwrites it in
     * onBindingCreated.
     */
    public int level;

    public static final void onCloseClick$lambda$3(ForecastActivity activity, View view) {
        activity.finish();
    }

    public ForecastActivity() {
        super();
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // Lazy view-model holder; its value is never read here
        new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LifeIndexViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.level = Destination.CAR_WASH.ordinal();
    }

    @Override
    public void onDestroy() {
        // Clears the list the fragment manager returns when it has entries, before the superclass
        // teardown runs.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            getSupportFragmentManager().getFragments().clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBindingCreated(LifeIndexBinding binding, Bundle stateIdentifier) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Bundle extras = getIntent().getExtras();
        // With no extras at all, requireNonNull throws a NullPointerException. Extras that lack
        // the key give getInt's default of 0.
        Integer idState = extras == null ? null : extras.getInt(EXTRA_KEY);
        this.level = Objects.requireNonNull(idState);
        String title;
        // Only ULTRAVIOLET, COLD and CAR_WASH get a title. Any other ordinal leaves the label
        // empty.
        if (level == Destination.ULTRAVIOLET.ordinal()) {
            title = Destination.ULTRAVIOLET.getName();
        } else if (level == Destination.COLD.ordinal()) {
            title = Destination.COLD.getName();
        } else if (level != Destination.CAR_WASH.ordinal()) {
            title = "";
        } else {
            title = Destination.CAR_WASH.getName();
        }

        binding.label.setText(title);
        binding.icon.setOnClickListener(view -> onCloseClick$lambda$3(this, view));
        // a recreated screen keeps the fragment its fragment manager restored
        if (stateIdentifier != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = ResIds.fragmentContainer;
        Fragment fragment = new LifeIndexFragment();
        Bundle arguments = new Bundle();
        // level goes to the new fragment as an int argument under a decoded key. The fragment is
        // then added to the container view and the transaction committed.
        arguments.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        fragment.setArguments(arguments);
        transaction.add(containerId, fragment);
        transaction.commit();
    }

    @Override
    public LifeIndexBinding createBinding(LayoutInflater inflater) {
        return LifeIndexBinding.inflate(inflater);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context, int level) {
            Intent intent = new Intent(context, ForecastActivity.class);
            // The level is boxed into a one-entry bundle under a decoded key and merged into the
            // intent's extras.
            intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(level))));
            context.startActivity(intent);
        }
    }
}
