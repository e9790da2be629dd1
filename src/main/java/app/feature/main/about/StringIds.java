package app.feature.main.about;

public final class StringIds {
    public static final int titleStringId = 2131690319;
    public static final int messageStringId = 2131690318;
    public static final int confirmStringId = 2131690317;
    public static final int cancelStringId = 2131690316;
    public static final int hintStringId = 2131690315;
}
