// Stand-in for the popup manager that the article screen (defPackage.ArticleActivity) asks to show its popup once the
// article reader closes. Neither the popup nor the reader is in this build (the reader stand-in is never enabled), so
// nothing shows.
package app.main.feature.common;

import android.app.Activity;

public final class PopupManager {
    private static final PopupManager instance = new PopupManager();

    private PopupManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static PopupManager getInstance() {
            return instance;
        }
    }

    public static final class Defaults {
        private Defaults() {
        }

        public static void show(PopupManager manager, Activity activity, Object extra, int mask, Object marker) {
        }
    }
}
