package app.shell.web.navigation;

import androidx.fragment.app.FragmentActivity;

/** What the web page opens once its page has loaded (WebPageFragment.openNavigator), made by the web module's router. */
public interface Navigator {
    void navigate(FragmentActivity activity);
}
