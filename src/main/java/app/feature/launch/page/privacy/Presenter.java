package app.feature.launch.page.privacy;

import androidx.viewbinding.ViewBinding;

public interface Presenter {
    void bind(ViewBinding layoutBinding);
    void onDestroy();
}
