/*
 * Binds the layout ViewIds.item_card: a root ConstraintLayout holding five nested ConstraintLayout
 * panels, five ImageViews and seven TextViews, each kept in a public final field. inflate creates
 * the tree and passes its root to bind. bind resolves the seventeen children one after another and
 * builds the binding only if all of them are present. A missing child stops the chain at once, and
 * its resource name is appended to the message of a NullPointerException.
 */
package CymeVo.etttW.etttW.calratra.layout;

import StringDecoder.feature.weather.ui.ViewIds;
import com.app.client.ui.ChildViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {
   /**
    * This is the object bind received, kept after being cast to ConstraintLayout; getRoot returns
    * it.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout panelBottom;
   @NonNull
   public final ImageView badge;
   @NonNull
   public final ConstraintLayout bodyPanel;
   @NonNull
   public final TextView countText;
   @NonNull
   public final TextView descriptionText;
   @NonNull
   public final TextView detailText;
   @NonNull
   public final ConstraintLayout footerPanel;
   /**
    * Found through the content_panel id, not a card_ id. ItemListBinding looks up that same id for
    * its actionPanel, which works because each lookup is limited to its own root's subtree.
    */
   @NonNull
   public final ConstraintLayout header;
   @NonNull
   public final ImageView iconCenter;
   @NonNull
   public final ImageView iconLeft;
   @NonNull
   public final ImageView iconRight;
   @NonNull
   public final TextView metaText;
   @NonNull
   public final TextView extraText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ImageView thumbnail;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ConstraintLayout topPanel;

   /**
    * The 18 parameters follow the lookup order: root, two panels, five images, three panels, seven
    * texts. bind passes them by position, so neighbours of the same type, such as the three icons
    * or the seven texts, could be swapped without a compile error.
    */
   public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout header, @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull ImageView iconCenter, @NonNull ImageView thumbnail, @NonNull ImageView badge, @NonNull ConstraintLayout bodyPanel, @NonNull ConstraintLayout panelBottom, @NonNull ConstraintLayout footerPanel, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView metaText, @NonNull TextView extraText, @NonNull TextView countText, @NonNull TextView descriptionText) {
      this.rootView = rootView;
      this.topPanel = topPanel;
      this.header = header;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.iconCenter = iconCenter;
      this.thumbnail = thumbnail;
      this.badge = badge;
      this.bodyPanel = bodyPanel;
      this.panelBottom = panelBottom;
      this.footerPanel = footerPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.metaText = metaText;
      this.extraText = extraText;
      this.countText = countText;
      this.descriptionText = descriptionText;
   }

   /**
    * Declared as ConstraintLayout instead of the interface's View, so callers get the root without
    * casting.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the inflater returns the layout's own root, which bind casts
      // to ConstraintLayout. Passing the parent still lets the root receive LayoutParams suited to
      // it. A true attachToParent with a null parent fails at addView.
      View root = inflater.inflate(ViewIds.item_card, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemCardBinding bind(@NonNull View rootView) {
      // Each step first stores the id it is about to search, so the failure branch can name
      // exactly the view that stopped the chain.
      int id = ChildViewIds.card_top_panel;
      ConstraintLayout topPanel = (ConstraintLayout)rootView.findViewById(id);
      if (topPanel != null) {
         id = ChildViewIds.content_panel;
         ConstraintLayout header = (ConstraintLayout)rootView.findViewById(id);
         if (header != null) {
            id = ChildViewIds.card_icon_left;
            ImageView iconLeft = (ImageView)rootView.findViewById(id);
            if (iconLeft != null) {
               id = ChildViewIds.card_icon_right;
               ImageView iconRight = (ImageView)rootView.findViewById(id);
               if (iconRight != null) {
                  id = ChildViewIds.card_icon_center;
                  ImageView iconCenter = (ImageView)rootView.findViewById(id);
                  if (iconCenter != null) {
                     id = ChildViewIds.card_thumbnail;
                     ImageView thumbnail = (ImageView)rootView.findViewById(id);
                     if (thumbnail != null) {
                        id = ChildViewIds.card_badge;
                        ImageView badge = (ImageView)rootView.findViewById(id);
                        if (badge != null) {
                           id = ChildViewIds.card_body_panel;
                           // A view with this id that is not a ConstraintLayout throws
                           // ClassCastException here, which skips the NullPointerException path.
                           ConstraintLayout bodyPanel = (ConstraintLayout)rootView.findViewById(id);
                           if (bodyPanel != null) {
                              id = ChildViewIds.card_bottom_panel;
                              ConstraintLayout panelBottom = (ConstraintLayout)rootView.findViewById(id);
                              if (panelBottom != null) {
                                 id = ChildViewIds.card_footer_panel;
                                 ConstraintLayout footerPanel = (ConstraintLayout)rootView.findViewById(id);
                                 if (footerPanel != null) {
                                    id = ChildViewIds.card_title;
                                    TextView titleText = (TextView)rootView.findViewById(id);
                                    if (titleText != null) {
                                       id = ChildViewIds.card_subtitle;
                                       TextView subtitleText = (TextView)rootView.findViewById(id);
                                       if (subtitleText != null) {
                                          id = ChildViewIds.card_detail;
                                          TextView detailText = (TextView)rootView.findViewById(id);
                                          if (detailText != null) {
                                             id = ChildViewIds.card_meta;
                                             TextView metaText = (TextView)rootView.findViewById(id);
                                             if (metaText != null) {
                                                id = ChildViewIds.card_extra;
                                                TextView extraText = (TextView)rootView.findViewById(id);
                                                if (extraText != null) {
                                                   id = ChildViewIds.card_count;
                                                   TextView countText = (TextView)rootView.findViewById(id);
                                                   if (countText != null) {
                                                      id = ChildViewIds.card_description;
                                                      TextView descriptionText = (TextView)rootView.findViewById(id);
                                                      if (descriptionText != null) {
                                                         // Reached after seventeen successful findViewById
                                                         // calls. The root cast can still throw
                                                         // ClassCastException if the layout's top view is
                                                         // some other type.
                                                         return new ItemCardBinding((ConstraintLayout)rootView, topPanel, header, iconLeft, iconRight, iconCenter, thumbnail, badge, bodyPanel, panelBottom, footerPanel, titleText, subtitleText, detailText, metaText, extraText, countText, descriptionText);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Report the resource name of the first view that was not found
      String missingId = rootView.getResources().getResourceName(id);
      // For example, if the badge is absent, the chain stops after seven searches with id set to
      // card_badge. The panels and texts after it are never looked up, and the message names
      // card_badge.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
