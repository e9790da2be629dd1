package app.feature.main.about;

public final class ViewIds {
    public static final int toolbarId = 2131296545;
    public static final int subtitleViewId = 2131296481;
    public static final int nameViewId = 2131296353;
    public static final int titleViewId = 2131296351;
    public static final int webViewId = 2131297441;
    public static final int avatarId = 2131296350;
    public static final int topBarId = 2131297177;
    public static final int actionViewId = 2131297408;
}
