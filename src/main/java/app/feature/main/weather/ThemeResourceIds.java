/*
 * Holds fixed integer resource ids for colours and themes; only dialogTheme is copied from the
 * settings module's ThemeIds instead of being a literal.
 */
package app.feature.main.weather;

public final class ThemeResourceIds {
    public static final int accentColorRes = 2131755301;
    public static final int primaryColorRes = 2131756138;
    public static final int textColorRes = 2131755008;
    public static final int dialogTheme = app.main.module.settings.ThemeIds.dialogTheme;
    public static final int loadingDialogTheme = 2131756141;
}
