// Stands for androidx.viewbinding.ViewBinding (renamed to support.binding.BindingRoot).
package support.binding;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
