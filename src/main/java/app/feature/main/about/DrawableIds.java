package app.feature.main.about;

public final class DrawableIds {
    public static final int iconId = 2131231981;
}
