package app.main.shared.feature.status.flags;

// Set once the order page has seen the account's order state change.
public final class StatusFlag {
    public static volatile boolean value;

    private StatusFlag() {
    }

    public static void set(boolean value) {
        StatusFlag.value = value;
    }
}
