// Stands for androidx.lifecycle.ViewModel (renamed): the project's view models extend it.
package calratra.aWtuhi;

import androidx.lifecycle.ViewModel;

public abstract class astrsshei extends ViewModel {
}
