/*
 * View resource ids that ProgressBinding.bind looks up in the inflated layout.
 */
package app.common.ui.progress.screen;

public final class ViewIds {
   public static final int progressId= 2131296980;
   public static final int iconId= 2131296637;
   public static final int titleId= 2131296352;

}
