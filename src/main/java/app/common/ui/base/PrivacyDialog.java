/*
 * Abstraction of a consent dialog whose concrete factory is supplied through ServiceRegistry.
 * Callers obtain the Factory via Factory.Companion.getFactory, create a dialog for an activity
 * with agree and disagree callbacks, then show it.
 */
package app.common.ui.base;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.locks.Lock;

public interface PrivacyDialog {
   void setOnShowListener2(DialogInterface.OnShowListener onShowListener);

   void show();

   boolean isShowing();

   public interface Factory {
      Factory.Companion Companion = Factory.Companion.INSTANCE;

      PrivacyDialog create(ComponentActivity activity, Function0<?> onAgree, Function0<?> onDisagree);

      public static final class Companion {
         public static final Factory.Companion INSTANCE = new Factory.Companion();

         // Looks up the registered factory and fails when none is registered.
         public final Factory getFactory() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            Factory factory;
            // The registry map is read under the registry's own lock, and that lock is released
            // before any exception is thrown.
            try {
               Object instance = ServiceRegistry.INSTANCE.getInstances().get(Factory.class);
               // A registered object of another type counts as no registration, leading to the
               // ServiceNotFoundException below.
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
