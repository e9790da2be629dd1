package app.sdk.core.limits.defaults;

// The limit rules used while remote config gives none: no limits (every limit stays -1).
public final class RuleDefaults {
    public static final String RULES_JSON = "{}";
}
