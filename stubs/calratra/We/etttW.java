// Stands for androidx.viewbinding.ViewBinding (renamed): the generated bindings implement it.
package calratra.We;

import androidx.viewbinding.ViewBinding;

public interface etttW extends ViewBinding {
}
