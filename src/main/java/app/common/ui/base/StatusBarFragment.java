/*
 * Binding fragment that pads its root below the status bar by default and has AutoSize scale
 * layouts against a 360 dp width; subclasses still supply createBinding and provideData.
 */
package app.common.ui.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;
import me.jessyan.autosize.internal.CustomAdapt;

public abstract class StatusBarFragment<T extends ViewBinding> extends BindingFragment<T> implements DataProvider, CustomAdapt {
   @Override
   public void onBindingCreated(T binding, Bundle savedInstanceState) {
      // Subclasses that override onBindingCreated must call super to keep this padding.
      if (this.useStatusBarPadding()) {
         ViewPadding.applyStatusBarPadding(binding);
      }

   }

   public boolean useStatusBarPadding() {
      return true;
   }

   @Override
   public boolean isBaseOnWidth() {
      return true;
   }

   @Override
   public float getSizeInDp() {
      return 360.0F;
   }
}
