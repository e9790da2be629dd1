package app.common.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

// The headers every request of the app's HTTP client carries (turW.turW.HeaderCopier copies them onto a request).
// Nothing in this tree names such a header (the header names would be hidden strings), so the map holds none.
public final class CommonHeaders {

    public static Map<String, String> headersFor(Context context) {
        return new LinkedHashMap<>();
    }
}
