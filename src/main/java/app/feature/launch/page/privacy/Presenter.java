package app.feature.launch.page.privacy;

import compat.binding.LayoutBinding;

public interface Presenter {
    void bind(LayoutBinding layoutBinding);
    void onDestroy();
}
