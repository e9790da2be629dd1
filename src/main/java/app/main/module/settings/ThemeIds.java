package app.main.module.settings;

public final class ThemeIds {
    public static final int dialogTheme = 2131756136;
}
