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

import core.base.ui.activity.BindingActivity;

import jaltano.aWtuhi.etttW.turW.jaltano_2;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.module.core.support.StringDecoder;
import weather.app.main.ui.ResIds;
import weather.app.main.ui.layout.ForecastBinding;
import CymeVo.etttW.etttW.calratra.lifeindex.LifeIndexFragment;
import weather.app.main.ui.lifeindex.LifeIndexType;
import weather.app.main.ui.lifeindex.LifeIndexViewModel;

public final class ForecastActivity extends BindingActivity<ForecastBinding> {
    public static final Companion companion = new Companion(null);
    // Intent extra that carries the life index level
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public int level;

    public static final void onCloseClick$lambda$3(ForecastActivity activity, View view) {
        activity.finish();
    }

    public ForecastActivity() {
        super();
        FactoryProvider factoryProvider = new FactoryProvider(this);
        // Lazy view-model holder; its value is never read here
        new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LifeIndexViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.level = LifeIndexType.TYPE_THREE.ordinal();
    }

    @Override
    public void onDestroy() {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            getSupportFragmentManager().getFragments().clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBindingCreated(ForecastBinding binding, Bundle stateIdentifier) {
        jaltano_2.errethrta(this);
        jaltano_2.tieheahs(this);
        Bundle extras = getIntent().getExtras();
        Integer idState = extras == null ? null : extras.getInt(EXTRA_KEY);
        this.level = Objects.requireNonNull(idState);
        String title;
        if (level == LifeIndexType.TYPE_ONE.ordinal()) {
            title = LifeIndexType.TYPE_ONE.getName();
        } else if (level == LifeIndexType.TYPE_TWO.ordinal()) {
            title = LifeIndexType.TYPE_TWO.getName();
        } else if (level != LifeIndexType.TYPE_THREE.ordinal()) {
            title = "";
        } else {
            title = LifeIndexType.TYPE_THREE.getName();
        }

        binding.title.setText(title);
        binding.image.setOnClickListener(view -> onCloseClick$lambda$3(this, view));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = ResIds.fragmentContainer;
        Fragment fragment = new LifeIndexFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        fragment.setArguments(arguments);
        transaction.add(containerId, fragment);
        transaction.commit();
    }

    @Override
    public ForecastBinding inflateBinding(LayoutInflater inflater) {
        return ForecastBinding.inflate(inflater);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context, int level) {
            Intent intent = new Intent(context, ForecastActivity.class);
            intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(level))));
            context.startActivity(intent);
        }
    }
}
