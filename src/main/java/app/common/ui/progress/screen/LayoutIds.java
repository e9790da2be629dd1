/*
 * Holds the layout resource id that ProgressBinding inflates.
 */
package app.common.ui.progress.screen;

public final class LayoutIds {
   public static final int layoutId= 2131493092;

}
