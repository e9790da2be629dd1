package base.ui.activity.binding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.common.ui.base.BindingActivity;

// The binding activity (app.common.ui.base.BindingActivity) under the method names its subclasses here use:
// inflateBinding creates the binding, onViewCreated sets the screen up once it is shown.
public abstract class BaseBindingActivity<T extends ViewBinding> extends BindingActivity<T> {

    public abstract T inflateBinding(LayoutInflater inflater);

    public abstract void onViewCreated(T binding, Bundle savedInstanceState);

    @Override
    public final T createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    @Override
    public final void onBindingCreated(T binding, Bundle savedInstanceState) {
        onViewCreated(binding, savedInstanceState);
    }
}
