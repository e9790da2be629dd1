// Stand-in for the article reader SDK that the article screen (defPackage.ArticleActivity) opens an article in.
// The reader is an outside SDK that this build does not have, so it reports itself as not enabled and the screen
// takes its own other path (the paywall); open and the close listener only take that screen's calls.
package app.main.feature.article.reader.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ArticleReader {
    private ArticleReader() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void open(Context context, String articleId) {
    }

    public static void setOnCloseListener(Function0<?> listener) {
    }
}
