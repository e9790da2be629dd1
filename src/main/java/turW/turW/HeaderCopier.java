package turW.turW;

import android.content.Context;

import app.common.util.CommonHeaders;
import iasiustah.We;

import java.util.Map;

public class HeaderCopier
{
    public static void copy(Context context, We.etttW builder)
    {
        for (Map.Entry<String, String> header : CommonHeaders.headersFor(context).entrySet())
        {
            builder.etttW(header.getKey(), header.getValue());
        }
    }
}
