package base.ui.activity.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.common.ui.base.BindingActivity;

// The binding activity (app.common.ui.base.BindingActivity) under the method names its subclasses here use:
// inflateBinding creates the binding, onBind sets the screen up once it is shown.
public abstract class BaseBoundActivity<T extends ViewBinding> extends BindingActivity<T> {

    public abstract T inflateBinding(LayoutInflater inflater);

    public abstract void onBind(T binding, Bundle savedInstanceState);

    @Override
    public final T createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    @Override
    public final void onBindingCreated(T binding, Bundle savedInstanceState) {
        onBind(binding, savedInstanceState);
    }
}
