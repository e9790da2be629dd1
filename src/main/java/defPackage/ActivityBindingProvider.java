package defPackage;

import androidx.activity.ComponentActivity;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityBindingProvider extends ttt_2<ViewModelProvider.Factory> implements etttW<ViewModelProvider.Factory> {
  public final ComponentActivity activity;

  public ActivityBindingProvider(final ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    final ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    return factory;
  }
}
