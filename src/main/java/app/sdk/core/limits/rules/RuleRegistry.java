/*
 * Keeps parsed rules keyed by an integer mode. reloadRule reads JSON text from Config, where only
 * mode 1 has a source and other modes get an empty string, parses it into a Rule and puts it in
 * the map in place of any earlier one. Lookups for modes not in the map return the shared default
 * rule, whose limits are all -1.
 */
package app.sdk.core.limits.rules;

import app.module.core.support.StringDecoder;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.sdk.core.Config;
import app.sdk.core.limits.defaults.RuleDefaults;
import app.sdk.core.limits.model.Rule;

public class RuleRegistry {

    /**
     * A concurrent map, so reloads and policy lookups can run on different threads.
     */
    public final ConcurrentHashMap<Integer, Rule> rules = new ConcurrentHashMap<>();

    /**
     * Shared by all lookups; returned for any mode not yet stored, for example before
     * loadDefaultRule has run.
     */
    public static final Rule defaultRule = new Rule();

    public static RuleRegistry instance() {
        return Holder.get();
    }

    public void loadDefaultRule() {
        reloadRule(1);
    }

    public Rule ruleFor(int mode) {
        Rule value = rules.get(mode);
        return value != null ? value : defaultRule;
    }

    public RuleRegistry() {
    }

    public final Rule parseRule(int mode, String content) {
        Rule result = new Rule();

        // Null or empty content, or JSON that fails to parse, leaves the new Rule with all its
        // default values.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject root = new JSONObject(content);

                JSONObject limitJSON = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                JSONObject extraJSON = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // optInt returns -1 for a missing or non-numeric key, so an absent limit means no
                // limit.
                if (limitJSON != null) {
                    result.limits.launchLimit = limitJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    result.limits.sessionLimit = limitJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    result.limits.crashLimit = limitJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    result.limits.openLimit = limitJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    result.limits.upgradeLimit = limitJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                }

                if (extraJSON != null) {
                    result.extra.first = extraJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    result.extra.second = extraJSON.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public final String readConfig(int mode) {
        if (mode == 1) {
            // RuleDefaults.RULES_JSON is used when the config holds no value for this key.
            return Config.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), RuleDefaults.RULES_JSON);
        }

        // Any other mode parses this empty string into a rule with default values.
        return "";
    }

    public void reloadRule(int mode) {
        String config = readConfig(mode);
        storeRule(mode, config);
    }

    public void storeRule(int mode, String config) {
        Rule rule = parseRule(mode,
                config
        );

        // Stores a new Rule object even when parsing produced only defaults, replacing whatever
        // was there for this mode.
        rules.put(mode, rule);
    }

    public static class Holder {
        public static final RuleRegistry INSTANCE = new RuleRegistry();

        public static RuleRegistry get() {
            return INSTANCE;
        }
    }
}
