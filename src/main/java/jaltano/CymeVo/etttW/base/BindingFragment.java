/*
 * Fragment base that inflates a view binding in onCreateView, passes it to the subclass in
 * onViewCreated and drops it in onDestroyView, so binding is non-null only between those view
 * callbacks. Subclasses supply inflateBinding and onBindingCreated, and visibility dispatch is
 * inherited from LazyFragment.
 */
package jaltano.CymeVo.etttW.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<T extends ViewBinding> extends LazyFragment {

    public T binding;

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onBindingCreated(T binding, Bundle savedInstanceState);

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    public T requireBinding() {
        return (T) Objects.requireNonNull(binding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the super call so that the fragment does not keep the destroyed view's
        // binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(requireBinding(), savedInstanceState);
    }
}
