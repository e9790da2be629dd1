package defPackage;

import android.os.Bundle;

import app.base.common.util.binding.Binder;
import app.feature.main.page.presenter.PagePresenter;

import app.common.ui.progress.screen.BoundActivity;
import base.ui.activity.bound.view.binding.ContainerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PresenterActivity extends BoundActivity {
   public final Lazy presenter$delegate;

   public PresenterActivity() {
      // view cache, never read
      Map viewCache = new LinkedHashMap();
      this.presenter$delegate = LazyKt.lazy(new PresenterInitializer());
   }

   @Override
   public void onBind(ContainerBinding binding, Bundle bundle) {
      Binder.bind(this, binding);
      this.getPresenter().onAttach(binding, bundle);
   }

   public final PagePresenter getPresenter() {
      return (PagePresenter) this.presenter$delegate.getValue();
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
      this.getPresenter().saveState(bundle);
   }

   @Override
    public void onStart() {
      super.onStart();
      this.getPresenter().start();
   }

   @Override
    public void onStop() {
      super.onStop();
      this.getPresenter().stop();
   }

   // creates the presenter lazily on first access
   final class PresenterInitializer extends Lambda<PagePresenter> implements Function0<PagePresenter> {
      public PresenterInitializer() {
         super(0);
      }

      @Override
      public final PagePresenter invoke() {
         PagePresenter.Factory factory = PagePresenter.Factory.instance.create();
         PresenterActivity activity = PresenterActivity.this;
         return factory.createPresenter(activity, new PresenterActivity$LoadCallback(activity));
      }
   }
}
