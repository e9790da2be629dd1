/*
 * Adds every header CommonHeaders gives for the context to a request builder; addHeader appends,
 * so existing values with the same name are kept.
 */
package turW.turW;

import android.content.Context;

import app.common.util.CommonHeaders;
import okhttp3.Request;

import java.util.Map;

public class HeaderCopier
{
    public static void copy(Context context, Request.Builder builder)
    {
        for (Map.Entry<String, String> header : CommonHeaders.headersFor(context).entrySet())
        {
            builder.addHeader(header.getKey(), header.getValue());
        }
    }
}
