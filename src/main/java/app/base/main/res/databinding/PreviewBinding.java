/*
 * Binds the preview layout so callers get its twenty-five named child views as final fields. The
 * inflate overloads inflate the layout and pass the view to bind. bind looks up each child by id
 * in a fixed order, casts it, and constructs the binding only when all are found. The first
 * missing view stops the chain, and its resource name goes into a NullPointerException. getRoot
 * returns the scroll view bind was given.
 */
package app.base.main.res.databinding;

import app.client.core.ui.Ids;
import app.mobile.client.ui.Layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.module.core.support.StringDecoder;

/**
 * All fields are final and assigned once, so the binding keeps pointing at the same views for its
 * whole life.
 */
public final class PreviewBinding implements androidx.viewbinding.ViewBinding {
   /**
    * The view passed to bind, cast to NestedScrollView, and what getRoot returns.
    */
   public final NestedScrollView rootView;

   public final LinearLayout previewHeader;

   public final TextView previewTitle;

   /**
    * Shares Ids.status_icon with DetailScrollBinding; both expect an ImageView there.
    */
   public final ImageView statusIcon;

   public final LinearLayout previewInfoContainer;

   public final TextView previewInfoText;

   /**
    * The three card fields and mainLayout are ConstraintLayout. bind casts each one, so changing a
    * card's widget type in the layout needs the same change here and in bind.
    */
   public final ConstraintLayout primaryCard;

   public final TextView primaryCardText;

   public final ImageView primaryCardImage;

   public final ConstraintLayout secondaryCard;

   public final TextView secondaryCardText;

   public final ImageView secondaryCardImage;

   /**
    * Only the container of this card is bound; bind looks up no text or image child for it.
    */
   public final ConstraintLayout tertiaryCard;

   /**
    * Ids.content must be a RelativeLayout in this layout, as in DetailScrollBinding. LogoBinding
    * expects a TextView under the same id.
    */
   public final RelativeLayout content;

   /**
    * Ids.main_layout is shared with DetailScrollBinding.
    */
   public final ConstraintLayout mainLayout;

   public final LinearLayout optionsContainer;

   public final TextView optionsText;

   public final LinearLayout actionsContainer;

   public final TextView actionsTitle;

   public final TextView actionsSubtitle;

   public final ImageView actionsImage;

   public final TextView actionsText;

   public final LinearLayout bottomContainer;

   public final TextView bottomTitle;

   public final TextView bottomSubtitle;

   public final TextView bottomNote;

   /**
    * Stores the references without checks; bind is what guarantees they are non-null. There are
    * eleven TextView, five LinearLayout, four ImageView and four ConstraintLayout parameters, so
    * swapped arguments of the same type compile unnoticed and bind the wrong views.
    */
   public PreviewBinding(
           NestedScrollView rootView,
           LinearLayout previewHeader,
           TextView previewTitle,
           ImageView statusIcon,
           LinearLayout previewInfoContainer,
           TextView previewInfoText,
           ConstraintLayout primaryCard,
           TextView primaryCardText,
           ImageView primaryCardImage,
           ConstraintLayout secondaryCard,
           TextView secondaryCardText,
           ImageView secondaryCardImage,
           ConstraintLayout tertiaryCard,
           RelativeLayout content,
           ConstraintLayout mainLayout,
           LinearLayout optionsContainer,
           TextView optionsText,
           LinearLayout actionsContainer,
           TextView actionsTitle,
           TextView actionsSubtitle,
           ImageView actionsImage,
           TextView actionsText,
           LinearLayout bottomContainer,
           TextView bottomTitle,
           TextView bottomSubtitle,
           TextView bottomNote
   ) {
      this.rootView = rootView;
      this.previewHeader = previewHeader;
      this.previewTitle = previewTitle;
      this.statusIcon = statusIcon;
      this.previewInfoContainer = previewInfoContainer;
      this.previewInfoText = previewInfoText;
      this.primaryCard = primaryCard;
      this.primaryCardText = primaryCardText;
      this.primaryCardImage = primaryCardImage;
      this.secondaryCard = secondaryCard;
      this.secondaryCardText = secondaryCardText;
      this.secondaryCardImage = secondaryCardImage;
      this.tertiaryCard = tertiaryCard;
      this.content = content;
      this.mainLayout = mainLayout;
      this.optionsContainer = optionsContainer;
      this.optionsText = optionsText;
      this.actionsContainer = actionsContainer;
      this.actionsTitle = actionsTitle;
      this.actionsSubtitle = actionsSubtitle;
      this.actionsImage = actionsImage;
      this.actionsText = actionsText;
      this.bottomContainer = bottomContainer;
      this.bottomTitle = bottomTitle;
      this.bottomSubtitle = bottomSubtitle;
      this.bottomNote = bottomNote;
   }

   /**
    * root may be null only when attachToRoot is false, since attaching calls root.addView.
    */
   public static PreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot){
      // false keeps the inflater from attaching, so it returns the inflated view, not root. A
      // non-null root still gives the view its layout parameters.
      View view = layoutInflater.inflate(Layouts.preview, root, false);
      if (attachToRoot) {
         // Attaching before bind means a missing child throws after the view has already joined
         // root.
         root.addView(view);
      }
      // bind receives the inflated top view, whether or not it was attached.
      return bind(view);
   }

   /**
    * Inflates with no parent: no parent layout parameters and no attachment. The caller adds
    * getRoot() where it needs it.
    */
   public static PreviewBinding inflate(LayoutInflater layoutInflater){
      return inflate(layoutInflater, null, false);
   }

   // Looks up every child view; the first id that is missing ends up in the exception message.
   public static PreviewBinding bind(View view) {
      // id tracks the lookup in progress. Each branch sets it before findViewById, so a null
      // result leaves id naming the absent view when control reaches the throw.
      int id = Ids.preview_header;
      // findViewById searches view and its descendants. The cast throws ClassCastException when
      // the id exists with another widget type, and that error carries no resource name.
      LinearLayout previewHeader = (LinearLayout) view.findViewById(id);
      if (previewHeader != null) {
         id = Ids.preview_title;
         TextView previewTitle = (TextView) view.findViewById(id);
         if (previewTitle != null) {
            id = Ids.status_icon;
            ImageView statusIcon = (ImageView) view.findViewById(id);
            if (statusIcon != null) {
               id = Ids.preview_info_container;
               LinearLayout previewInfoContainer = (LinearLayout) view.findViewById(id);
               if (previewInfoContainer != null) {
                  id = Ids.preview_info_text;
                  TextView previewInfoText = (TextView) view.findViewById(id);
                  if (previewInfoText != null) {
                     // Example: primary_card is absent while the five earlier views exist. The
                     // null test fails with id equal to Ids.primary_card, and no later view is
                     // checked. The message names primary_card. If it were present but a
                     // LinearLayout, this cast would throw ClassCastException instead.
                     id = Ids.primary_card;
                     ConstraintLayout primaryCard = (ConstraintLayout) view.findViewById(id);
                     if (primaryCard != null) {
                        id = Ids.primary_card_text;
                        TextView primaryCardText = (TextView) view.findViewById(id);
                        if (primaryCardText != null) {
                           id = Ids.primary_card_image;
                           ImageView primaryCardImage = (ImageView) view.findViewById(id);
                           if (primaryCardImage != null) {
                              id = Ids.secondary_card;
                              ConstraintLayout secondaryCard = (ConstraintLayout) view.findViewById(id);
                              if (secondaryCard != null) {
                                 id = Ids.secondary_card_text;
                                 TextView secondaryCardText = (TextView) view.findViewById(id);
                                 if (secondaryCardText != null) {
                                    id = Ids.secondary_card_image;
                                    ImageView secondaryCardImage = (ImageView) view.findViewById(id);
                                    if (secondaryCardImage != null) {
                                       id = Ids.tertiary_card;
                                       ConstraintLayout tertiaryCard = (ConstraintLayout) view.findViewById(id);
                                       if (tertiaryCard != null) {
                                          // The cast to RelativeLayout is where a layout putting
                                          // another type under the shared content id fails.
                                          id = Ids.content;
                                          RelativeLayout content = (RelativeLayout) view.findViewById(id);
                                          if (content != null) {
                                             id = Ids.main_layout;
                                             ConstraintLayout mainLayout = (ConstraintLayout) view.findViewById(id);
                                             if (mainLayout != null) {
                                                id = Ids.options_container;
                                                LinearLayout optionsContainer = (LinearLayout) view.findViewById(id);
                                                if (optionsContainer != null) {
                                                   id = Ids.options_text;
                                                   TextView optionsText = (TextView) view.findViewById(id);
                                                   if (optionsText != null) {
                                                      id = Ids.actions_container;
                                                      LinearLayout actionsContainer = (LinearLayout) view.findViewById(id);
                                                      if (actionsContainer != null) {
                                                         id = Ids.actions_title;
                                                         TextView actionsTitle = (TextView) view.findViewById(id);
                                                         if (actionsTitle != null) {
                                                            id = Ids.actions_subtitle;
                                                            TextView actionsSubtitle = (TextView) view.findViewById(id);
                                                            if (actionsSubtitle != null) {
                                                               id = Ids.actions_image;
                                                               ImageView actionsImage = (ImageView) view.findViewById(id);
                                                               if (actionsImage != null) {
                                                                  id = Ids.actions_text;
                                                                  TextView actionsText = (TextView) view.findViewById(id);
                                                                  if (actionsText != null) {
                                                                     id = Ids.bottom_container;
                                                                     LinearLayout bottomContainer = (LinearLayout) view.findViewById(id);
                                                                     if (bottomContainer != null) {
                                                                        id = Ids.bottom_title;
                                                                        TextView bottomTitle = (TextView) view.findViewById(id);
                                                                        if (bottomTitle != null) {
                                                                           id = Ids.bottom_subtitle;
                                                                           TextView bottomSubtitle = (TextView) view.findViewById(id);
                                                                           if (bottomSubtitle != null) {
                                                                              // Last of the twenty-five lookups; only if it
                                                                              // succeeds is the binding built.
                                                                              id = Ids.bottom_note;
                                                                              TextView bottomNote = (TextView) view.findViewById(id);
                                                                              if (bottomNote != null) {
                                                                                 // The top view is cast here, after all children were
                                                                                 // found. A layout whose root is not a
                                                                                 // NestedScrollView fails with ClassCastException at
                                                                                 // this point.
                                                                                 return new PreviewBinding((NestedScrollView) view,
                                                                                         previewHeader, previewTitle, statusIcon, previewInfoContainer, previewInfoText,
                                                                                         primaryCard, primaryCardText, primaryCardImage, secondaryCard, secondaryCardText,
                                                                                         secondaryCardImage, tertiaryCard, content, mainLayout,
                                                                                         optionsContainer, optionsText, actionsContainer, actionsTitle, actionsSubtitle,
                                                                                         actionsImage, actionsText, bottomContainer, bottomTitle, bottomSubtitle,
                                                                                         bottomNote);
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
      // Reached only after a failed lookup. getResourceName gives the full package:type/entry name
      // for id, or throws Resources.NotFoundException if id is not a known resource.
      String resourceName = view.getResources().getResourceName(id);
      // The message is StringDecoder.decode's result for the two byte arrays, followed by the
      // resource name.
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}).concat(resourceName));
   }

   @Override
   public NestedScrollView getRoot() {
      // Same instance every call: the inflated view, not any root passed to inflate.
      return rootView;
   }
}
