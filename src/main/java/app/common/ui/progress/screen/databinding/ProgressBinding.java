/*
 * View binding for the progress screen layout: inflate loads the layout and bind looks up the
 * title, icon and progress bar views, failing fast when any one is absent. The binding keeps
 * direct references to these views, so later code needs no further lookups.
 */
package app.common.ui.progress.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;

import app.common.ui.progress.screen.LayoutIds;
import app.common.ui.progress.screen.ViewIds;
import androidx.viewbinding.ViewBinding;
import app.module.core.support.StringDecoder;

public final class ProgressBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final TextView titleView;
   public final ImageView iconView;
   public final QMUIProgressBar progressBar;

   public ProgressBinding(RelativeLayout rootView, TextView titleView, ImageView iconView, QMUIProgressBar progressBar) {
      this.rootView = rootView;
      this.titleView = titleView;
      this.iconView = iconView;
      this.progressBar = progressBar;
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so bind receives the layout root rather than the
      // parent; the root is added afterwards when requested, which requires a non-null parent.
      View root = inflater.inflate(LayoutIds.layoutId, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ProgressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ProgressBinding bind(View rootView) {
      // missingId tracks the id being looked up, so a failed lookup names that view in the
      // exception; for example, with title and icon found but no progress bar, it ends as
      // progressId.
      int missingId = ViewIds.titleId;
      TextView titleView = (TextView)rootView.findViewById(missingId);
      if(titleView != null) {
         missingId = ViewIds.iconId;
         ImageView iconView = (ImageView)rootView.findViewById(missingId);
         if(iconView != null) {
            missingId = ViewIds.progressId;
            QMUIProgressBar progressBar = (QMUIProgressBar)rootView.findViewById(missingId);
            if (progressBar != null) {
               // The cast requires the layout root to be a RelativeLayout; any other root throws
               // ClassCastException.
               return new ProgressBinding((RelativeLayout)rootView, titleView, iconView, progressBar);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
   }
}
