package app.feature.main.about;

public final class DimenIds {
    public static final int first = 2131100689;
    public static final int second = 2131100688;
}
