package defPackage;

import androidx.activity.ComponentActivity;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

import calratra.aWtuhi.rteahuet;

public final class ViewModelStoreProvider extends ttt_2<rteahuet> implements etttW<rteahuet> {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(final ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final rteahuet invoke() {
    final rteahuet viewModelStore = activity.getViewModelStore();
    return viewModelStore;
  }
}
