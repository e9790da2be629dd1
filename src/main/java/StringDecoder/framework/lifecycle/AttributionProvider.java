/*
 * Supplies the attribution progress state for a given context.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.content.Context;

public interface AttributionProvider {
    ProgressState getAttribution (Context ctx);
}
