/*
 * Holds typed references to the views of the ViewIds.lifeIndex layout: a ConstraintLayout root,
 * four ConstraintLayout sections, six ImageViews and eight TextViews. inflate builds the view tree
 * and hands it to bind. bind looks up each child by its WidgetIds constant in a fixed order, then
 * either passes all of them to the constructor or throws on the first one not found. Once built,
 * the object only exposes the fields and the root and never looks anything up again.
 */
package CymeVo.etttW.etttW.calratra.layout;

import app.module.core.support.StringDecoder;
import StringDecoder.feature.weather.ui.ViewIds;
import app.mobile.core.ui.WidgetIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the one
 * view tree they were found in; a new tree needs a new binding from bind.
 */
public final class DetailPanelBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ConstraintLayout sectionOne;

   @NonNull
   public final ImageView imageView1;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final ImageView imageView3;

   @NonNull
   public final ImageView imageView4;

   @NonNull
   public final ImageView imageView5;

   @NonNull
   public final ImageView imageView6;

   @NonNull
   public final ConstraintLayout sectionThree;

   @NonNull
   public final ConstraintLayout sectionTwo;

   @NonNull
   public final ConstraintLayout sectionFour;

   @NonNull
   public final TextView label1;

   @NonNull
   public final TextView label2;

   @NonNull
   public final TextView label3;

   @NonNull
   public final TextView label4;

   @NonNull
   public final TextView label5;

   @NonNull
   public final TextView label6;

   @NonNull
   public final TextView label7;

   @NonNull
   public final TextView label8;

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * Stores the arguments without checks; bind is the path that ensures none are null, so a direct
    * caller takes on that rule itself. The parameters put sectionThree before sectionTwo, the same
    * order bind looks them up in.
    */
   public DetailPanelBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout sectionOne, @NonNull ImageView imageView1,
       @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
       @NonNull ImageView imageView5, @NonNull ImageView imageView6,
       @NonNull ConstraintLayout sectionThree, @NonNull ConstraintLayout sectionTwo,
       @NonNull ConstraintLayout sectionFour, @NonNull TextView label1, @NonNull TextView label2,
       @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
       @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8) {
      this.root = rootView;
      this.sectionOne = sectionOne;
      this.imageView1 = imageView1;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.sectionThree = sectionThree;
      this.sectionTwo = sectionTwo;
      this.sectionFour = sectionFour;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.label4 = label4;
      this.label5 = label5;
      this.label6 = label6;
      this.label7 = label7;
      this.label8 = label8;
   }

   @NonNull
   public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the root's layout parameters are built for that parent, but
      // attachToRoot is false so the inflater returns the inflated root rather than the parent,
      // which is the view bind needs.
      View root = inflater.inflate(ViewIds.lifeIndex, parent, false);
      // When attachToParent is true, parent must be non-null, otherwise addView is called on null
      // and a NullPointerException is thrown.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DetailPanelBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view so its resource name can be reported.
      int id;
      missingId: {
        // Lookups run from sectionOne to label8; if, say, detailImage3 is absent, id holds that
        // constant when the break leaves the block, and only that view is named even if later ones
        // are missing too.
        id = WidgetIds.detailSectionOne;
        ConstraintLayout sectionOne = rootView.findViewById(id);
        if (sectionOne == null) {
          break missingId;
        }

        id = WidgetIds.detailImage1;
        ImageView imageView1 = rootView.findViewById(id);
        if (imageView1 == null) {
          break missingId;
        }

        id = WidgetIds.detailImage2;
        ImageView imageView2 = rootView.findViewById(id);
        if (imageView2 == null) {
          break missingId;
        }

        id = WidgetIds.detailImage3;
        ImageView imageView3 = rootView.findViewById(id);
        if (imageView3 == null) {
          break missingId;
        }

        id = WidgetIds.detailImage4;
        ImageView imageView4 = rootView.findViewById(id);
        if (imageView4 == null) {
          break missingId;
        }

        id = WidgetIds.detailImage5;
        ImageView imageView5 = rootView.findViewById(id);
        if (imageView5 == null) {
          break missingId;
        }

        id = WidgetIds.detailImage6;
        ImageView imageView6 = rootView.findViewById(id);
        if (imageView6 == null) {
          break missingId;
        }

        id = WidgetIds.detailSectionThree;
        ConstraintLayout sectionThree = rootView.findViewById(id);
        if (sectionThree == null) {
          break missingId;
        }

        id = WidgetIds.detailSectionTwo;
        ConstraintLayout sectionTwo = rootView.findViewById(id);
        if (sectionTwo == null) {
          break missingId;
        }

        id = WidgetIds.detailSectionFour;
        ConstraintLayout sectionFour = rootView.findViewById(id);
        if (sectionFour == null) {
          break missingId;
        }

        id = WidgetIds.detailLabel1;
        TextView label1 = rootView.findViewById(id);
        if (label1 == null) {
          break missingId;
        }

        // label2 is found through labelFirst rather than a detailLabel constant, the same id
        // LabelRowBinding reads as its firstLabel.
        id = WidgetIds.labelFirst;
        TextView label2 = rootView.findViewById(id);
        if (label2 == null) {
          break missingId;
        }

        id = WidgetIds.detailLabel3;
        TextView label3 = rootView.findViewById(id);
        if (label3 == null) {
          break missingId;
        }

        id = WidgetIds.detailLabel4;
        TextView label4 = rootView.findViewById(id);
        if (label4 == null) {
          break missingId;
        }

        id = WidgetIds.detailLabel5;
        TextView label5 = rootView.findViewById(id);
        if (label5 == null) {
          break missingId;
        }

        id = WidgetIds.detailLabel6;
        TextView label6 = rootView.findViewById(id);
        if (label6 == null) {
          break missingId;
        }

        id = WidgetIds.detailLabel7;
        TextView label7 = rootView.findViewById(id);
        if (label7 == null) {
          break missingId;
        }

        // label8 likewise uses labelSecond, the id LabelRowBinding reads as secondLabel.
        id = WidgetIds.labelSecond;
        TextView label8 = rootView.findViewById(id);
        if (label8 == null) {
          break missingId;
        }

        // Reached only when all eighteen lookups succeeded; the cast assumes the layout's top
        // element is a ConstraintLayout and throws ClassCastException otherwise.
        return new DetailPanelBinding((ConstraintLayout) rootView, sectionOne, imageView1,
            imageView2, imageView3, imageView4, imageView5, imageView6, sectionThree, sectionTwo,
            sectionFour, label1, label2, label3, label4, label5, label6, label7, label8);
      }
      // id still holds the constant of the view that was not found; getResourceName turns it into
      // its full package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the decoded prefix with that resource name appended, thrown instead of
      // returning a partial binding.
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
