/*
 * Holds this module's layout resource IDs as static final int constants, inlined by Java wherever
 * they are read.
 */
package base.module.vip.impl;

/**
 * Layout Resource IDs
 */
public final class LayoutIds {

    public static final int layoutMain = 2131492969;
    public static final int layoutHeader = 2131492968;
    public static final int layoutItem = 2131492967;
    public static final int layoutContent = 2131492966;
    public static final int layoutFooter = 2131492972;
    public static final int layoutRow = 2131492965;
    public static final int layoutDialog = 2131492970;
    public static final int layoutDetail = 2131492971;

    /**
     * The other eight layouts fill the consecutive range 2131492965 to 2131492972, while
     * layoutGoods lies far outside it.
     */
    public static final int layoutGoods = 2131493538;
}
