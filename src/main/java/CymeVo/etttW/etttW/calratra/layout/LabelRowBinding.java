/*
 * Binds the ViewIds.labelRow layout: a ConstraintLayout root with three TextViews found by
 * labelFirst, labelSecond and labelThird. bind looks them up in that order and throws on the first
 * absent one; inflate creates the tree and calls bind.
 */
package CymeVo.etttW.etttW.calratra.layout;

import app.module.core.support.StringDecoder;
import StringDecoder.feature.weather.ui.ViewIds;
import app.mobile.core.ui.WidgetIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView firstLabel;

   @NonNull
   public final TextView secondLabel;

   @NonNull
   public final TextView thirdLabel;

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * Plain assignment; the non-null values come from the checks in bind.
    */
   public LabelRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstLabel,
       @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
      this.root = rootView;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
   }

   @NonNull
   public static LabelRowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only shapes the root's layout parameters here; adding to it happens below and needs
      // a non-null parent when attachToParent is true.
      View root = inflater.inflate(ViewIds.labelRow, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static LabelRowBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view so its resource name can be reported.
      int id;
      missingId: {
        // labelFirst and labelSecond are also looked up by DetailPanelBinding, so the same ids
        // resolve in both layouts.
        id = WidgetIds.labelFirst;
        TextView firstLabel = rootView.findViewById(id);
        if (firstLabel == null) {
          break missingId;
        }

        id = WidgetIds.labelSecond;
        TextView secondLabel = rootView.findViewById(id);
        if (secondLabel == null) {
          break missingId;
        }

        id = WidgetIds.labelThird;
        TextView thirdLabel = rootView.findViewById(id);
        if (thirdLabel == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout.
        return new LabelRowBinding((ConstraintLayout) rootView, firstLabel, secondLabel,
            thirdLabel);
      }
      // id names the first missing label; getResourceName gives its full name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
