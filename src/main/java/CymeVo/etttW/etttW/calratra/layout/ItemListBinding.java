/*
 * Binds the layout ViewIds.item_list: a root ConstraintLayout with six nested ConstraintLayout
 * panels, eight ImageViews and eighteen TextViews, all kept in public final fields. Both inflate
 * overloads produce the root and pass it to bind. bind looks up the 32 children strictly in order,
 * panels first, then icons, then labels. Only when all succeed does it build the binding. The
 * first child not found ends the chain with a NullPointerException carrying that child's resource
 * name. Three of the ids are shared with the other layouts, and lookups never leave this root's
 * subtree.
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

public final class ItemListBinding implements androidx.viewbinding.ViewBinding {
   /**
    * The same instance bind received. It is cast to ConstraintLayout only after every child was
    * found.
    */
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Resolved from content_panel, the id ItemCardBinding uses for its header, rather than a list_
    * id.
    */
   @NonNull
   public final ConstraintLayout actionPanel;
   @NonNull
   public final ConstraintLayout headerPanel;
   @NonNull
   public final ConstraintLayout sidePanel;
   @NonNull
   public final ConstraintLayout innerPanel;
   @NonNull
   public final ImageView iconEight;
   @NonNull
   public final ImageView iconFive;
   @NonNull
   public final ImageView iconFour;
   /**
    * Resolved from main_image, which ImageCaptionBinding also uses for its image. The other seven
    * icons use list_icon_ ids.
    */
   @NonNull
   public final ImageView iconOne;
   @NonNull
   public final ImageView iconSeven;
   @NonNull
   public final ImageView iconSix;
   @NonNull
   public final ImageView iconThree;
   @NonNull
   public final ImageView iconTwo;
   @NonNull
   public final TextView labelEight;
   @NonNull
   public final TextView labelEighteen;
   @NonNull
   public final TextView labelEleven;
   @NonNull
   public final TextView labelFifteen;
   @NonNull
   public final TextView labelFive;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelFourteen;
   @NonNull
   public final TextView labelNine;
   /**
    * Resolved from main_label, which ImageCaptionBinding also uses for its caption. The other
    * seventeen labels use list_label_ ids.
    */
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelSeven;
   @NonNull
   public final TextView labelSeventeen;
   @NonNull
   public final TextView labelSix;
   @NonNull
   public final TextView labelSixteen;
   @NonNull
   public final TextView labelTen;
   @NonNull
   public final TextView labelThirteen;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelTwelve;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final ConstraintLayout middlePanel;
   @NonNull
   public final ConstraintLayout topPanel;

   /**
    * The 33 parameters are the root, six panels, eight icons and eighteen labels, in the same
    * order bind finds them. This order differs from the field declaration order. bind passes them
    * by position, and runs of one type, such as the eighteen TextViews, can be swapped without a
    * compile error while binding the wrong views.
    */
   public ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout headerPanel, @NonNull ConstraintLayout middlePanel, @NonNull ConstraintLayout sidePanel, @NonNull ConstraintLayout innerPanel, @NonNull ConstraintLayout actionPanel, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven, @NonNull ImageView iconEight, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView labelTen, @NonNull TextView labelEleven, @NonNull TextView labelTwelve, @NonNull TextView labelThirteen, @NonNull TextView labelFourteen, @NonNull TextView labelFifteen, @NonNull TextView labelSixteen, @NonNull TextView labelSeventeen, @NonNull TextView labelEighteen) {
      this.rootView = rootView;
      this.topPanel = topPanel;
      this.headerPanel = headerPanel;
      this.middlePanel = middlePanel;
      this.sidePanel = sidePanel;
      this.innerPanel = innerPanel;
      this.actionPanel = actionPanel;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.iconFive = iconFive;
      this.iconSix = iconSix;
      this.iconSeven = iconSeven;
      this.iconEight = iconEight;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
      this.labelEight = labelEight;
      this.labelNine = labelNine;
      this.labelTen = labelTen;
      this.labelEleven = labelEleven;
      this.labelTwelve = labelTwelve;
      this.labelThirteen = labelThirteen;
      this.labelFourteen = labelFourteen;
      this.labelFifteen = labelFifteen;
      this.labelSixteen = labelSixteen;
      this.labelSeventeen = labelSeventeen;
      this.labelEighteen = labelEighteen;
   }

   /**
    * Narrows ViewBinding's View return type to ConstraintLayout. It returns the root cast and
    * stored in bind.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater gets the parent only to create LayoutParams for the root. attachToRoot is
      // false so the returned view is the layout's root, which bind needs, and not the parent.
      // Attaching is then done by addView, which needs a non-null parent whenever attachToParent
      // is true.
      View root = inflater.inflate(ViewIds.item_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent the root receives no LayoutParams from a container and is left detached
      // for the caller to add.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemListBinding bind(@NonNull View rootView) {
      // id is overwritten before each search. After the chain ends early it therefore holds the id
      // that returned null. Any new lookup must follow the same pattern, or the error message
      // would name the previous view.
      int id = ChildViewIds.list_top_panel;
      // findViewById searches rootView and everything below it. If two views in that subtree share
      // an id, only one of them is returned and bound.
      ConstraintLayout topPanel = (ConstraintLayout)rootView.findViewById(id);
      if (topPanel != null) {
         id = ChildViewIds.list_header_panel;
         ConstraintLayout headerPanel = (ConstraintLayout)rootView.findViewById(id);
         if (headerPanel != null) {
            id = ChildViewIds.list_middle_panel;
            ConstraintLayout middlePanel = (ConstraintLayout)rootView.findViewById(id);
            if (middlePanel != null) {
               id = ChildViewIds.list_side_panel;
               ConstraintLayout sidePanel = (ConstraintLayout)rootView.findViewById(id);
               if (sidePanel != null) {
                  id = ChildViewIds.list_inner_panel;
                  ConstraintLayout innerPanel = (ConstraintLayout)rootView.findViewById(id);
                  if (innerPanel != null) {
                     // content_panel is also the id of ItemCardBinding's header. Because the
                     // search starts at this rootView, the other layout's view cannot be returned
                     // here.
                     id = ChildViewIds.content_panel;
                     ConstraintLayout actionPanel = (ConstraintLayout)rootView.findViewById(id);
                     if (actionPanel != null) {
                        // Icons are searched only after all six panels were found. A layout
                        // missing both a panel and an icon therefore reports the panel.
                        id = ChildViewIds.main_image;
                        ImageView iconOne = (ImageView)rootView.findViewById(id);
                        if (iconOne != null) {
                           // A view with this id that is not an ImageView throws
                           // ClassCastException at the cast, before the null check can send
                           // control to the error branch.
                           id = ChildViewIds.list_icon_two;
                           ImageView iconTwo = (ImageView)rootView.findViewById(id);
                           if (iconTwo != null) {
                              id = ChildViewIds.list_icon_three;
                              ImageView iconThree = (ImageView)rootView.findViewById(id);
                              if (iconThree != null) {
                                 id = ChildViewIds.list_icon_four;
                                 ImageView iconFour = (ImageView)rootView.findViewById(id);
                                 if (iconFour != null) {
                                    id = ChildViewIds.list_icon_five;
                                    ImageView iconFive = (ImageView)rootView.findViewById(id);
                                    if (iconFive != null) {
                                       id = ChildViewIds.list_icon_six;
                                       ImageView iconSix = (ImageView)rootView.findViewById(id);
                                       if (iconSix != null) {
                                          id = ChildViewIds.list_icon_seven;
                                          ImageView iconSeven = (ImageView)rootView.findViewById(id);
                                          if (iconSeven != null) {
                                             id = ChildViewIds.list_icon_eight;
                                             ImageView iconEight = (ImageView)rootView.findViewById(id);
                                             if (iconEight != null) {
                                                // Labels start only after all eight icons resolved.
                                                // Shared ids such as this one are still resolved
                                                // only inside this root's subtree.
                                                id = ChildViewIds.main_label;
                                                TextView labelOne = (TextView)rootView.findViewById(id);
                                                if (labelOne != null) {
                                                   id = ChildViewIds.list_label_two;
                                                   TextView labelTwo = (TextView)rootView.findViewById(id);
                                                   if (labelTwo != null) {
                                                      id = ChildViewIds.list_label_three;
                                                      TextView labelThree = (TextView)rootView.findViewById(id);
                                                      if (labelThree != null) {
                                                         id = ChildViewIds.list_label_four;
                                                         TextView labelFour = (TextView)rootView.findViewById(id);
                                                         if (labelFour != null) {
                                                            id = ChildViewIds.list_label_five;
                                                            TextView labelFive = (TextView)rootView.findViewById(id);
                                                            if (labelFive != null) {
                                                               id = ChildViewIds.list_label_six;
                                                               TextView labelSix = (TextView)rootView.findViewById(id);
                                                               if (labelSix != null) {
                                                                  id = ChildViewIds.list_label_seven;
                                                                  TextView labelSeven = (TextView)rootView.findViewById(id);
                                                                  if (labelSeven != null) {
                                                                     id = ChildViewIds.list_label_eight;
                                                                     TextView labelEight = (TextView)rootView.findViewById(id);
                                                                     if (labelEight != null) {
                                                                        id = ChildViewIds.list_label_nine;
                                                                        TextView labelNine = (TextView)rootView.findViewById(id);
                                                                        if (labelNine != null) {
                                                                           id = ChildViewIds.list_label_ten;
                                                                           // Worked case: if this lookup returns null, 24
                                                                           // searches have run (six panels, eight icons, ten
                                                                           // labels). The remaining eight labels are never
                                                                           // looked up, and the message names list_label_ten.
                                                                           TextView labelTen = (TextView)rootView.findViewById(id);
                                                                           if (labelTen != null) {
                                                                              id = ChildViewIds.list_label_eleven;
                                                                              TextView labelEleven = (TextView)rootView.findViewById(id);
                                                                              if (labelEleven != null) {
                                                                                 id = ChildViewIds.list_label_twelve;
                                                                                 TextView labelTwelve = (TextView)rootView.findViewById(id);
                                                                                 if (labelTwelve != null) {
                                                                                    id = ChildViewIds.list_label_thirteen;
                                                                                    TextView labelThirteen = (TextView)rootView.findViewById(id);
                                                                                    if (labelThirteen != null) {
                                                                                       id = ChildViewIds.list_label_fourteen;
                                                                                       TextView labelFourteen = (TextView)rootView.findViewById(id);
                                                                                       if (labelFourteen != null) {
                                                                                          id = ChildViewIds.list_label_fifteen;
                                                                                          TextView labelFifteen = (TextView)rootView.findViewById(id);
                                                                                          if (labelFifteen != null) {
                                                                                             id = ChildViewIds.list_label_sixteen;
                                                                                             TextView labelSixteen = (TextView)rootView.findViewById(id);
                                                                                             if (labelSixteen != null) {
                                                                                                id = ChildViewIds.list_label_seventeen;
                                                                                                TextView labelSeventeen = (TextView)rootView.findViewById(id);
                                                                                                if (labelSeventeen != null) {
                                                                                                   id = ChildViewIds.list_label_eighteen;
                                                                                                   // This is the last of the 32 child lookups. Control
                                                                                                   // reaches the constructor only when this search also
                                                                                                   // succeeds.
                                                                                                   TextView labelEighteen = (TextView)rootView.findViewById(id);
                                                                                                   if (labelEighteen != null) {
                                                                                                      // The root is cast only here. A complete set of
                                                                                                      // children under a root of another type therefore
                                                                                                      // fails with ClassCastException, not the
                                                                                                      // NullPointerException below.
                                                                                                      return new ItemListBinding((ConstraintLayout)rootView, topPanel, headerPanel, middlePanel, sidePanel, innerPanel, actionPanel, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, labelSixteen, labelSeventeen, labelEighteen);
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
      // Reached only through a failed lookup. getResourceName turns the stored id into its
      // package:type/entry name, which is appended to the decoded prefix. The NullPointerException
      // is thrown, so no partially filled binding is ever returned.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
