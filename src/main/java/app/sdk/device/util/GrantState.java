package app.sdk.device.util;

// Where a permission request stands: not asked yet, asked, granted, denied, restricted by the system, or sent to the
// app's settings page or the overlay settings page.
public enum GrantState {
    NOT_REQUESTED,
    REQUESTED,
    GRANTED,
    DENIED,
    RESTRICTED,
    APP_SETTINGS,
    OVERLAY_SETTINGS
}
