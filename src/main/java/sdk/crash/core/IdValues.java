package sdk.crash.core;

public final class IdValues {
    public static final int primary;
    public static final int secondary;

    static {
        primary = 2131296486;
        secondary = 2131296485;
    }
}
