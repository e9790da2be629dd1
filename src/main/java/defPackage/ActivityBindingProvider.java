package defPackage;

import androidx.activity.ComponentActivity;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import calratra.aWtuhi.ese;

public final class ActivityBindingProvider extends ttt_2<ese.aiiete> implements etttW<ese.aiiete> {
  public final ComponentActivity activity;

  public ActivityBindingProvider(final ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ese.aiiete invoke() {
    final ese.aiiete factory = activity.eWthra();
    return factory;
  }
}
