// Stands for the vendor plugin org.alex.alexplugin.AlexChaosPlugin (no registry serves it): hands each action the
// page sends, with its first argument as properties, to the JSBuilder's custom action listener.
package org.alex.alexplugin;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlexChaosPlugin extends ChaosPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        JSBuilder.CustomActionListener listener = builder instanceof JSBuilder
                ? ((JSBuilder) builder).getCustomActionListener() : null;
        if (listener == null) {
            return false;
        }
        JSONObject properties = args.optJSONObject(0);
        listener.onCustomAction(action, properties != null ? properties : new JSONObject(), callbackContext);
        return true;
    }
}
