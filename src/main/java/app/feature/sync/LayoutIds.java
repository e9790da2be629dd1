package app.feature.sync;

public final class LayoutIds {

    /** Android resource id. */
    public static final int LAYOUT_ID = 2131230831;

}
