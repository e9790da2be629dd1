package StringDecoder.framework.lifecycle;

import android.content.Context;

public interface AttributionProvider {
    AttributionResult getAttribution (Context ctx);
}
