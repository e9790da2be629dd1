/*
 * Abstract search backend: search delivers matches asynchronously to a ResultListener, and what
 * release does is left to each implementation.
 */
package app.base.lib.module.ui.city.search;

import java.util.List;

public abstract class SearchSource<T> {
    public abstract void search(String str, ResultListener<T> listener);

    public abstract void release();

    public interface ResultListener<T> {
        void onResult(List<? extends T> list, String resultType);
    }
}
