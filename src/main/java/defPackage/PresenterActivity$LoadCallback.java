package defPackage;

import StringDecoder.base.common.service.WeatherService;
import app.core.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PresenterActivity$LoadCallback extends Lambda implements Function1 {
   public final PresenterActivity activity;

   public PresenterActivity$LoadCallback(PresenterActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onEvent(Event event) {
      WeatherService.Defaults.fetch(WeatherService.Companion.getInstance(), activity, null, 2, null);
   }

   @Override
   public Object invoke(Object event) {
      this.onEvent((Event) event);
      return Unit.INSTANCE;
   }
}
