/*
 * Progress-screen activity that forwards its lifecycle to a presenter created lazily on first use.
 * The presenter comes from the PageLifecycle factory with a callback that opens the main screen.
 * onBindingCreated registers the binding with PresenterRegistry before attaching the presenter.
 * Each lifecycle override calls the superclass first and then the matching presenter method.
 */
package defPackage;

import android.os.Bundle;

import app.module.core.support.PresenterRegistry;
import app.feature.launch.page.privacy.PageLifecycle;

import app.common.ui.progress.screen.BoundActivity;
import app.common.ui.progress.screen.databinding.ProgressBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PresenterActivity extends BoundActivity {
   /**
    * Kotlin Lazy holding the presenter; its initializer runs once, on the first getPresenter call.
    */
   public final Lazy presenter$delegate;

   public PresenterActivity() {
      // view cache, never read
      Map viewCache = new LinkedHashMap();
      this.presenter$delegate = LazyKt.lazy(new PresenterInitializer());
   }

   @Override
   public void onBindingCreated(ProgressBinding binding, Bundle bundle) {
      // Registering first means bind has run before the presenter receives the binding and saved
      // bundle in onAttach.
      PresenterRegistry.INSTANCE.bind(this, binding);
      this.getPresenter().onAttach(binding, bundle);
   }

   public final PageLifecycle getPresenter() {
      // The first call runs PresenterInitializer; later calls return the same presenter instance.
      return (PageLifecycle) this.presenter$delegate.getValue();
   }

   @Override
    public void onDestroy() {
      super.onDestroy();
      this.getPresenter().onDestroy();
   }

   @Override
    public void onPause() {
      super.onPause();
      this.getPresenter().onPause();
   }

   @Override
    public void onResume() {
      super.onResume();
      this.getPresenter().onResume();
   }

   @Override
    public void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      // The presenter writes its own state into the same bundle after the activity has saved its
      // own.
      this.getPresenter().saveState(bundle);
   }

   @Override
    public void onStart() {
      super.onStart();
      this.getPresenter().onStart();
   }

   @Override
    public void onStop() {
      super.onStop();
      this.getPresenter().onStop();
   }

   // creates the presenter lazily on first access
   final class PresenterInitializer extends Lambda<PageLifecycle> implements Function0<PageLifecycle> {
      public PresenterInitializer() {
         super(0);
      }

      @Override
      public final PageLifecycle invoke() {
         // The outer activity serves as both the presenter's host and the target of the load
         // callback.
         PageLifecycle.Factory factory = PageLifecycle.Factory.COMPANION.factory();
         PresenterActivity activity = PresenterActivity.this;
         return factory.create(activity, new PresenterActivity$LoadCallback(activity));
      }
   }
}
