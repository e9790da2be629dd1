// Stands for androidx.viewbinding.ViewBinding (renamed to compat.binding.LayoutBinding).
package compat.binding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
