/*
 * Kotlin function object that, when invoked with a ProgressState, launches the main screen through
 * ActivityLauncher from the held PresenterActivity; the event's contents are never read.
 */
package defPackage;

import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;
import app.core.state.ProgressState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PresenterActivity$LoadCallback extends Lambda implements Function1 {
   public final PresenterActivity activity;

   public PresenterActivity$LoadCallback(PresenterActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onEvent(ProgressState event) {
      ActivityLauncher.launchMain(activity);
   }

   @Override
   public Object invoke(Object event) {
      // Casts the untyped argument, so anything other than a ProgressState throws
      // ClassCastException; it returns Unit.INSTANCE because Function1 must return a value.
      this.onEvent((ProgressState) event);
      return Unit.INSTANCE;
   }
}
