/*
 * Lazily supplies the activity's default ViewModel factory as a zero-argument Kotlin function, so
 * it can be passed as the factory producer to a ViewModelLazy.
 */
package defPackage;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityBindingProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  public final ComponentActivity activity;

  public ActivityBindingProvider(final ComponentActivity activity) {
    // Arity 0 tells the Kotlin runtime this function object takes no arguments.
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // The factory is read on each call rather than cached.
    final ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    return factory;
  }
}
