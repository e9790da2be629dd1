package app.common.ui.base;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import inject.core.service.locator.ServiceNotFoundException;
import inject.core.service.locator.registry.ServiceRegistry;
import runtime.UnitValue;
import runtime.jvm.functions.NoArgFunction;

import java.util.concurrent.locks.Lock;

public interface PrivacyDialog {
   void setOnShowListener(DialogInterface.OnShowListener onShowListener);

   void show();

   boolean isShowing();

   public interface Factory {
      Factory.Companion Companion = Factory.Companion.INSTANCE;

      PrivacyDialog create(ComponentActivity activity, NoArgFunction<UnitValue> onAgree, NoArgFunction<UnitValue> onDisagree);

      public static final class Companion {
         public static final Factory.Companion INSTANCE = new Factory.Companion();

         // Looks up the registered factory and fails when none is registered.
         public final Factory getFactory() {
            Lock lock = ServiceRegistry.getLock();
            lock.lock();

            Factory factory;
            try {
               Object instance = ServiceRegistry.getInstances().get(Factory.class);
               factory = !(instance instanceof Factory) ? null : (Factory) instance;
            } finally {
               lock.unlock();
            }

            if (factory == null) {
               String name = Factory.class.getName();
               throw new ServiceNotFoundException(name);
            }
            return factory;
         }
      }
   }
}
