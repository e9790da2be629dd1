/*
 * Holds this module's color resource IDs as static final int constants, which Java inlines into
 * the classes that read them, so those classes keep the old value until they are recompiled.
 */
package base.module.vip.impl;

/**
 * Color Resource IDs
 */
public final class ColorIds {

    public static final int colorAccent = 2131099963;
    public static final int colorPrimary = 2131099961;
    public static final int colorSecondary = 2131099957;
    public static final int colorBackground = 2131099952;
    public static final int colorText = 2131099951;
    public static final int colorHint = 2131099967;

}
