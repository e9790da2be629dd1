package app.main.core.account.feature;

// Whether one-key login is offered (on unless switched off).
public final class Flags {
    public static final Flags INSTANCE = new Flags();

    public volatile boolean flagEnabled = true;

    public final boolean isFlagEnabled() {
        return flagEnabled;
    }
}
