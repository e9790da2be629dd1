/*
 * Fragment base that ties a view binding's lifetime to the fragment's view. onCreateView inflates
 * and stores it, onViewCreated hands the non-null binding to onBindingCreated, and onDestroyView
 * clears it.
 */
package app.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BindingFragment<T extends ViewBinding> extends BaseFragment  {
   public T binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      T binding = this.createBinding(inflater, container);
      this.binding = binding;
      return binding.getRoot();
   }

   public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.onBindingCreated(this.requireBinding(), savedInstanceState);
   }

   public abstract void onBindingCreated(T binding, Bundle savedInstanceState);

   public T requireBinding() {
      return Objects.requireNonNull(this.binding);
   }

   public T getBinding() {
      return this.requireBinding();
   }

   @Override
   public void onDestroyView() {
      // Cleared before the superclass call so the fragment holds no views once its view is gone;
      // requireBinding then throws NullPointerException until the next onCreateView.
      this.binding = null;
      super.onDestroyView();
   }
}
