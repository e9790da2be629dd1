/*
 * Wraps the detail_scroll layout so callers reach its twenty-three named child views through final
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * new view to bind. bind finds each child by id in a fixed order and casts it to its expected
 * widget type. It builds the object only when every lookup succeeds; otherwise it throws with the
 * resource name of the view that was absent. A layout edit that drops or renames one of these ids
 * therefore fails at bind, not later at first use. getRoot returns the scroll view that bind
 * received.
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
 * The class is final and every field is final and set once in the constructor, so a binding never
 * changes which views it points at. Implementing ViewBinding lets generic code call getRoot
 * without knowing the layout.
 */
public final class DetailScrollBinding implements androidx.viewbinding.ViewBinding {
   /**
    * The view handed to bind, cast to NestedScrollView. It is the layout's top-level view, and
    * getRoot returns it unchanged.
    */
   public final NestedScrollView rootView;

   public final LinearLayout headerContainer;

   public final TextView headerText;

   public final ImageView primaryIcon;

   public final ImageView secondaryIcon;

   public final ImageView tertiaryIcon;

   /**
    * Looked up with Ids.status_icon, the same id PreviewBinding uses. Each binding checks only its
    * own layout, so the two layouts must each hold an ImageView under that id.
    */
   public final ImageView statusIcon;

   public final LinearLayout infoContainer;

   public final TextView infoTitle;

   public final TextView infoSubtitle;

   public final TextView infoValue;

   public final LinearLayout detailsContainer;

   public final LinearLayout summaryContainer;

   public final TextView summaryTitle;

   public final TextView summaryValue;

   /**
    * Ids.content is shared with LogoBinding and PreviewBinding. Here it must resolve to a
    * RelativeLayout, while LogoBinding casts the same id to TextView.
    */
   public final RelativeLayout content;

   public final LinearLayout footerContainer;

   public final TextView footerText;

   public final LinearLayout extraContainer;

   public final TextView extraText;

   /**
    * Ids.main_layout is also looked up by PreviewBinding; both bindings expect a ConstraintLayout
    * at that id.
    */
   public final ConstraintLayout mainLayout;

   public final TextView captionText;

   public final TextView noteText;

   public final TextView bottomText;

   /**
    * Stores each reference as given, with no checks. Only bind guarantees that none is null; a
    * direct caller passing null gets a binding with a null field. Many parameters share a type,
    * for example eleven of them are TextView. Passing them out of order still compiles but binds
    * the wrong views, so calls must follow the declared order.
    */
   public DetailScrollBinding(
           NestedScrollView rootView,
           LinearLayout headerContainer,
           TextView headerText,
           ImageView primaryIcon,
           ImageView secondaryIcon,
           ImageView tertiaryIcon,
           ImageView statusIcon,
           LinearLayout infoContainer,
           TextView infoTitle,
           TextView infoSubtitle,
           TextView infoValue,
           LinearLayout detailsContainer,
           LinearLayout summaryContainer,
           TextView summaryTitle,
           TextView summaryValue,
           RelativeLayout content,
           LinearLayout footerContainer,
           TextView footerText,
           LinearLayout extraContainer,
           TextView extraText,
           ConstraintLayout mainLayout,
           TextView captionText,
           TextView noteText,
           TextView bottomText
   ) {
      this.rootView = rootView;
      this.headerContainer = headerContainer;
      this.headerText = headerText;
      this.primaryIcon = primaryIcon;
      this.secondaryIcon = secondaryIcon;
      this.tertiaryIcon = tertiaryIcon;
      this.statusIcon = statusIcon;
      this.infoContainer = infoContainer;
      this.infoTitle = infoTitle;
      this.infoSubtitle = infoSubtitle;
      this.infoValue = infoValue;
      this.detailsContainer = detailsContainer;
      this.summaryContainer = summaryContainer;
      this.summaryTitle = summaryTitle;
      this.summaryValue = summaryValue;
      this.content = content;
      this.footerContainer = footerContainer;
      this.footerText = footerText;
      this.extraContainer = extraContainer;
      this.extraText = extraText;
      this.mainLayout = mainLayout;
      this.captionText = captionText;
      this.noteText = noteText;
      this.bottomText = bottomText;
   }

   /**
    * root may be null only when attachToRoot is false, because attaching calls root.addView.
    */
   public static DetailScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot){
      // Passing false keeps the inflater from attaching. A non-null root still supplies layout
      // parameters for the new view. If the inflater attached, it would return root instead of the
      // inflated view, and bind must receive the inflated view itself. So attaching is done
      // separately below.
      View view = layoutInflater.inflate(Layouts.detail_scroll, root, false);
      if (attachToRoot) {
         // Adds the view as root's last child. With a null root and attachToRoot true, this throws
         // NullPointerException before bind runs.
         root.addView(view);
      }
      // bind runs after attaching. If a child is missing, the exception is thrown while the view
      // is already added to root.
      return bind(view);
   }

   /**
    * Uses no parent, so the new view gets no layout parameters from one and is attached nowhere.
    * The caller adds getRoot() to a container itself when needed.
    */
   public static DetailScrollBinding inflate(LayoutInflater layoutInflater){
      return inflate(layoutInflater, null, false);
   }

   // Looks up every child view; the first id that is missing ends up in the exception message.
   public static DetailScrollBinding bind(View view) {
      // id always holds the id of the lookup in progress. Every nested branch reassigns it before
      // calling findViewById. When a lookup returns null, control drops to the end of the method
      // with id still naming that view.
      int id = Ids.header_container;
      // findViewById searches view and its descendants. The cast throws ClassCastException when a
      // view with this id exists but is not a LinearLayout. That is a separate failure from the
      // missing-view NullPointerException below, and it carries no resource name.
      LinearLayout headerContainer = (LinearLayout) view.findViewById(id);
      if (headerContainer != null) {
         id = Ids.header_text;
         TextView headerText = (TextView) view.findViewById(id);
         if (headerText != null) {
            id = Ids.primary_icon;
            ImageView primaryIcon = (ImageView) view.findViewById(id);
            // Example: header_container and header_text are present but primary_icon is absent.
            // The test here fails with id equal to Ids.primary_icon, and every deeper branch is
            // skipped. The exception names primary_icon even if later views are also missing.
            if (primaryIcon != null) {
               id = Ids.secondary_icon;
               ImageView secondaryIcon = (ImageView) view.findViewById(id);
               if (secondaryIcon != null) {
                  id = Ids.tertiary_icon;
                  ImageView tertiaryIcon = (ImageView) view.findViewById(id);
                  if (tertiaryIcon != null) {
                     id = Ids.status_icon;
                     ImageView statusIcon = (ImageView) view.findViewById(id);
                     if (statusIcon != null) {
                        id = Ids.info_container;
                        LinearLayout infoContainer = (LinearLayout) view.findViewById(id);
                        if (infoContainer != null) {
                           id = Ids.info_title;
                           TextView infoTitle = (TextView) view.findViewById(id);
                           if (infoTitle != null) {
                              id = Ids.info_subtitle;
                              TextView infoSubtitle = (TextView) view.findViewById(id);
                              if (infoSubtitle != null) {
                                 id = Ids.info_value;
                                 TextView infoValue = (TextView) view.findViewById(id);
                                 if (infoValue != null) {
                                    id = Ids.details_container;
                                    LinearLayout detailsContainer = (LinearLayout) view.findViewById(id);
                                    if (detailsContainer != null) {
                                       id = Ids.summary_container;
                                       LinearLayout summaryContainer = (LinearLayout) view.findViewById(id);
                                       if (summaryContainer != null) {
                                          id = Ids.summary_title;
                                          TextView summaryTitle = (TextView) view.findViewById(id);
                                          if (summaryTitle != null) {
                                             id = Ids.summary_value;
                                             TextView summaryValue = (TextView) view.findViewById(id);
                                             if (summaryValue != null) {
                                                // The RelativeLayout cast is where a layout that
                                                // puts another widget type under the shared content
                                                // id fails.
                                                id = Ids.content;
                                                RelativeLayout content = (RelativeLayout) view.findViewById(id);
                                                if (content != null) {
                                                   id = Ids.footer_container;
                                                   LinearLayout footerContainer = (LinearLayout) view.findViewById(id);
                                                   if (footerContainer != null) {
                                                      id = Ids.footer_text;
                                                      TextView footerText = (TextView) view.findViewById(id);
                                                      if (footerText != null) {
                                                         id = Ids.extra_container;
                                                         LinearLayout extraContainer = (LinearLayout) view.findViewById(id);
                                                         if (extraContainer != null) {
                                                            id = Ids.extra_text;
                                                            TextView extraText = (TextView) view.findViewById(id);
                                                            if (extraText != null) {
                                                               id = Ids.main_layout;
                                                               // A ConstraintLayout is expected here, so changing
                                                               // this view's type in the layout must be matched in
                                                               // this cast and in the field type.
                                                               ConstraintLayout mainLayout = (ConstraintLayout) view.findViewById(id);
                                                               if (mainLayout != null) {
                                                                  id = Ids.caption_text;
                                                                  TextView captionText = (TextView) view.findViewById(id);
                                                                  if (captionText != null) {
                                                                     id = Ids.note_text;
                                                                     TextView noteText = (TextView) view.findViewById(id);
                                                                     if (noteText != null) {
                                                                        id = Ids.bottom_text;
                                                                        TextView bottomText = (TextView) view.findViewById(id);
                                                                        if (bottomText != null) {
                                                                           // Reached only when all twenty-three lookups
                                                                           // returned non-null. The top view itself is cast
                                                                           // here, so a layout whose root is not a
                                                                           // NestedScrollView fails with ClassCastException,
                                                                           // and only after every child was found.
                                                                           return new DetailScrollBinding((NestedScrollView) view,
                                                                                   headerContainer, headerText, primaryIcon, secondaryIcon, tertiaryIcon,
                                                                                   statusIcon, infoContainer, infoTitle, infoSubtitle, infoValue,
                                                                                   detailsContainer, summaryContainer, summaryTitle, summaryValue,
                                                                                   content, footerContainer, footerText, extraContainer,
                                                                                   extraText, mainLayout, captionText, noteText, bottomText);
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
      // Reached only after a failed lookup. getResourceName turns id into its full
      // package:type/entry resource name. If id is not a known resource, it throws
      // Resources.NotFoundException instead.
      String resourceName = view.getResources().getResourceName(id);
      // The message is the value StringDecoder.decode returns for the two byte arrays, followed by
      // the resource name. Callers see NullPointerException as the failure type for a missing
      // view.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
   }

   @Override
   public NestedScrollView getRoot() {
      // Returns the same instance on every call. This is the inflated view bind received, not the
      // root passed to inflate.
      return rootView;
   }
}
