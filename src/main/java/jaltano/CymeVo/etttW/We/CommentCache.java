/*
 * Keeps comment state in static fields and builds comment lists by reading a named asset as text
 * and parsing it. getComments and getAllComments both read COMMENTS_FILE through loadResource,
 * which opens the asset, passes it to readStream and closes it. A missing or empty asset falls
 * back to DEFAULT_COMMENTS, and a parse failure yields an empty list. The page size, cached array
 * and snapshot list are static, so every instance, including the shared instance, reads and writes
 * the same values.
 */
package jaltano.CymeVo.etttW.We;

import android.content.Context;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import app.analytics.core.events.EventLog;
import app.equity.data.model.OrderSnapshot;
import app.core.data.parser.LazyProfitJsonParser;
import app.client.common.util.PrefsHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;

import runtime.app.context.AppContext;
import reportkit.assets.runtime.RuntimeAssets;
import app.module.core.support.StringDecoder;

public final class CommentCache implements CommentStore {
    public static final String TAG;
    public static final String PREFS_NAME;
    public static final String KEY_PREFIX;
    public static final String COMMENTS_FILE;
    public static final String DEFAULT_COMMENTS;
    public static final CommentCache instance;
    public static List<OrderSnapshot> cachedComments;
    public static JSONArray cachedArray;
    /**
     * Starts at -1 from the static initializer and returns to -1 after clearCache.
     */
    public static int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public JSONArray getCachedArray() {
        return cachedArray;
    }

    public List<OrderSnapshot> getCachedComments() {
        return cachedComments;
    }

    @Override
    public void setPageSize(int size) {
        pageSize = size;
    }

    @Override
    public void setCachedArray(JSONArray array) {
        cachedArray = array;
    }

    @Override
    public void setComments(List<OrderSnapshot> comments) {
        cachedComments = comments;
    }

    @Override
    public List<BarrageAndComment> getComments() {
        String json = this.loadResource(COMMENTS_FILE);
        // A null result means the asset was absent or unreadable, and an empty string means it had
        // no lines; both cases parse the built-in default instead.
        if (json == null || json.length() == 0) {
            json = DEFAULT_COMMENTS;
        }

        try {
            List<BarrageAndComment> comments = LazyProfitJsonParser.INSTANCE.parseBarrages(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return comments;
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            e.printStackTrace();
            String logLine = message + Unit.INSTANCE;
            // Parse errors are swallowed here, so callers get an empty list rather than an
            // exception; only an IOException thrown from loadResource escapes this method.
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public List<BarrageAndComment> getAllComments() {
        String json = this.loadResource(COMMENTS_FILE);
        if (json == null || json.length() == 0) {
            json = DEFAULT_COMMENTS;
        }

        try {
            // Follows the same path as getComments, reading and parsing the same source on every
            // call with no caching.
            List<BarrageAndComment> comments = LazyProfitJsonParser.INSTANCE.parseBarrages(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return comments;
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            e.printStackTrace();
            String logLine = message + Unit.INSTANCE;
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public boolean hasCache(String name) {
        Context context = AppContext.getContext();
        String key = KEY_PREFIX + name;
        // The stored counter defaults to 2 when the key is absent, so an unknown name reports
        // false. A stored value of 0 or below reports true, for example 0 gives true and 1 gives
        // false.
        return PrefsHelper.getInt(PREFS_NAME, context, key, 2) <= 0;
    }

    @Override
    public void setName(String name) {
        // No-op in this implementation.
    }

    @Override
    public void saveToken(String token) {
        // No-op in this implementation.
    }

    public void clearCache() {
        cachedComments = null;
        cachedArray = null;
        // Resets to the same state that class initialization leaves.
        pageSize = -1;
    }

    public final String loadResource(String name) {
        try {
            EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            InputStream stream = RuntimeAssets.open(name);

            String content;
            try {
                // A null stream gives null content, which the comment readers then replace with
                // the default text.
                content = stream == null ? null : instance.readStream(stream);
            } catch (Exception e) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                e.printStackTrace();
                String logLine = message + Unit.INSTANCE;
                content = null;
            } finally {
                // Closing in finally releases the stream even when reading fails. An IOException
                // from close reaches the outer catch.
                if (stream != null) {
                    stream.close();
                }

            }

            return content;
        } catch (IOException e) {
            // Rethrows the IOException from open or close without wrapping it, so the method
            // signature can omit throws while callers still receive the original exception.
            throw sneakyThrow(e);
        }
    }

    public final String readStream(InputStream stream) throws IOException {
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

        // readLine strips line terminators, so lines are joined with no separator. For example,
        // "[1," and "2]" become "[1,2]".
        while(reader.ready()) {
            builder.append(reader.readLine());
        }

        String content = builder.toString();
        return content;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        COMMENTS_FILE = StringDecoder.decode(new byte[]{}, new byte[]{});
        DEFAULT_COMMENTS = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The constants above are assigned before the shared instance is created, so they are
        // already set when that instance is first used.
        instance = new CommentCache();
        pageSize = -1;
    }
}
