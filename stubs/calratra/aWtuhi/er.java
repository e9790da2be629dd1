// Stands for androidx.lifecycle.ViewModelKt (renamed, lifecycle-viewmodel-ktx): etttW = getViewModelScope.
package calratra.aWtuhi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class er {
    private er() {
    }

    public static CoroutineScope etttW(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
