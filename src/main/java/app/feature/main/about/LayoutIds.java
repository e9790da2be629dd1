package app.feature.main.about;

public final class LayoutIds {
    public static final int webPageLayout = 2131493499;
    public static final int profileLayout = 2131493498;
}
