/*
 * Base activity that inflates a view binding and makes its root the content view. onCreate runs
 * onPreCreate before the superclass call, then createBinding, setContentView and onBindingCreated,
 * so that last hook sees a bound, attached layout.
 */
package app.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class BindingActivity<T extends ViewBinding> extends AppCompatActivity {
   public T binding;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.onPreCreate(savedInstanceState);
      super.onCreate(savedInstanceState);
      T binding = this.createBinding(this.getLayoutInflater());
      this.binding = binding;
      this.setContentView(binding.getRoot());
      this.onBindingCreated(this.binding, savedInstanceState);
   }

   public abstract T createBinding(LayoutInflater inflater);

   public abstract void onBindingCreated(T binding, Bundle savedInstanceState);

   public void onPreCreate(Bundle savedInstanceState) {
   }

   public T requireBinding() {
      // Throws NullPointerException if called before onCreate has stored the binding.
      return Objects.requireNonNull(this.binding);
   }
}
