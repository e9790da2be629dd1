package app.main.common.vip.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// What the goods pick screen shows beside the goods: entries of an icon and a text (IconTextAdapter), each read
// from the context when shown.
public final class GoodsState {

    public static final class MenuEntry {
        private final Function1<Context, Integer> iconProvider;
        private final Function1<Context, CharSequence> textProvider;

        public MenuEntry(Function1<Context, Integer> iconProvider, Function1<Context, CharSequence> textProvider) {
            this.iconProvider = iconProvider;
            this.textProvider = textProvider;
        }

        public Function1<Context, Integer> getIconProvider() {
            return iconProvider;
        }

        public Function1<Context, CharSequence> getTextProvider() {
            return textProvider;
        }
    }
}
