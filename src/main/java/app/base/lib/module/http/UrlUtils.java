package app.base.lib.module.http;

import android.net.Uri;
import android.text.TextUtils;

public final class UrlUtils {
    // Address of the city suggestion service when the code names none: the system property city.search.base.
    public static final String BASE_PROPERTY = "city.search.base";

    private UrlUtils() {
    }

    // The service address with the query appended as its query parameter.
    public static String buildUrl(String url, String query) {
        String base = TextUtils.isEmpty(url) ? System.getProperty(BASE_PROPERTY, "") : url;
        return Uri.parse(base).buildUpon().appendQueryParameter("query", query).build().toString();
    }
}
