/*
 * Holds this module's drawable resource IDs as static final int constants, inlined by Java
 * wherever they are read.
 */
package base.module.vip.impl;

/**
 * Drawable Resource IDs
 */
public final class DrawableIds {

    /**
     * The fourteen icon IDs below are scattered values in no particular order, so each must be
     * kept as its own literal.
     */
    public static final int iconHome = 2131231429;
    public static final int iconBack = 2131231485;
    public static final int iconEdit = 2131231416;
    public static final int iconSearch = 2131231389;
    public static final int iconClose = 2131231387;
    public static final int iconShare = 2131231462;
    public static final int iconAdd = 2131231463;
    public static final int iconDelete = 2131231471;
    public static final int iconRefresh = 2131231988;
    public static final int iconFilter = 2131231385;
    public static final int iconMore = 2131231445;
    public static final int iconUpload = 2131231446;
    public static final int iconSettings = 2131231472;
    public static final int iconInfo = 2131231487;

    /**
     * These last four take the consecutive values 2131232075 to 2131232078, set apart from the
     * icons above.
     */
    public static final int rowSelected = 2131232075;
    public static final int rowNormal = 2131232076;
    public static final int iconLoading = 2131232077;
    public static final int iconBackground = 2131232078;
}
