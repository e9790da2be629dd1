package app.feature.launch.page.privacy;

import framework.base.ui.page.host.binding.LayoutBinding;

public interface Presenter {
    void bind(LayoutBinding layoutBinding);
    void onDestroy();
}
