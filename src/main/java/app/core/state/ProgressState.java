package app.core.state;

// The install's attribution: known on the loading screen, stored, and handed to every module once known.
public enum ProgressState {
    DEFAULT,
    ALTERNATE
}
