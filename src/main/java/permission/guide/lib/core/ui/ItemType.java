package permission.guide.lib.core.ui;

// How a guide item is shown: a plain entry, an entry inside a settings page, an entry of the app's own page,
// or a switch to turn on.
public enum ItemType {
    ENTRY,
    NESTED_ENTRY,
    APP_ENTRY,
    SWITCH
}
