package kit.ui.tab.style.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

// Styles one tab of the main tab bar: its icon and text for the selected or unselected state.
public final class TabStyler {
    public static final Styler instance = new Styler();

    public static final class Styler {
        public final void apply(TabLayout.Tab tab, Context context, boolean selected, Drawable selectedIcon,
                Drawable unselectedIcon, String text, int selectedColor, int unselectedColor) {
            tab.setIcon(selected ? selectedIcon : unselectedIcon);
            tab.setText(text);
            TabLayout parent = tab.parent;
            if (parent != null) {
                parent.setTabIconTint(null);
                parent.setTabTextColors(unselectedColor, selectedColor);
            }
        }
    }
}
