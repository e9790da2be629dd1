// Stands for androidx.viewbinding.ViewBinding (renamed): the generated bindings implement it.
package binding.api;

import androidx.viewbinding.ViewBinding;

public interface RootBinding extends ViewBinding {
}
