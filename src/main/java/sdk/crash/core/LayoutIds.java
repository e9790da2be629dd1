package sdk.crash.core;

public final class LayoutIds {
    public static final int contentView;

    static {
        contentView = 2131493020;
    }
}
