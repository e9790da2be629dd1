/*
 * Binds the logo layout. inflate inflates it, and bind looks up eight child views by id, one after
 * another. bind keeps the id being looked up, so a missing view is reported by resource name in a
 * NullPointerException. The top view must be a NestedScrollView, which getRoot returns.
 */
package app.base.main.res.databinding;

import app.client.core.ui.Ids;
import app.mobile.client.ui.Layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.module.core.support.StringDecoder;

public final class LogoBinding implements androidx.viewbinding.ViewBinding {
   public final NestedScrollView rootView;

   public final TextView logoTitle;

   public final ImageView logoImage;

   public final TextView logoSubtitle;

   public final TextView descriptionText;

   public final TextView linkText;

   /**
    * Ids.content here must resolve to a TextView, whereas DetailScrollBinding and PreviewBinding
    * cast the same id to RelativeLayout. Each binding checks only its own layout.
    */
   public final TextView content;

   public final TextView legalText;

   public final TextView hintText;

   /**
    * Seven of the eight child parameters are TextView. Arguments out of order still compile but
    * bind the wrong views.
    */
   public LogoBinding(
           NestedScrollView rootView,
           TextView logoTitle,
           ImageView logoImage,
           TextView logoSubtitle,
           TextView descriptionText,
           TextView linkText,
           TextView content,
           TextView legalText,
           TextView hintText
   ) {
      this.rootView = rootView;
      this.logoTitle = logoTitle;
      this.logoImage = logoImage;
      this.logoSubtitle = logoSubtitle;
      this.descriptionText = descriptionText;
      this.linkText = linkText;
      this.content = content;
      this.legalText = legalText;
      this.hintText = hintText;
   }

   public static LogoBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot){
      // Passing false keeps the return value the inflated view rather than root. Attaching happens
      // below only when asked. A null root with attachToRoot true throws at addView.
      View view = layoutInflater.inflate(Layouts.logo, root, false);
      if (attachToRoot) {
         root.addView(view);
      }
      return bind(view);
   }

   /**
    * No parent is involved, so the caller places getRoot() into a container itself.
    */
   public static LogoBinding inflate(LayoutInflater layoutInflater){
      return inflate(layoutInflater, null, false);
   }

   // Looks up every child view; the first id that is missing ends up in the exception message.
   public static LogoBinding bind(View view) {
      // Lookups stop at the first null, and id then still holds that view's id for the message. A
      // view with the right id but the wrong type throws ClassCastException at its cast instead.
      int id = Ids.logo_title;
      TextView logoTitle = (TextView) view.findViewById(id);
      if (logoTitle != null) {
         id = Ids.logo_image;
         ImageView logoImage = (ImageView) view.findViewById(id);
         if (logoImage != null) {
            id = Ids.logo_subtitle;
            TextView logoSubtitle = (TextView) view.findViewById(id);
            if (logoSubtitle != null) {
               id = Ids.description_text;
               TextView descriptionText = (TextView) view.findViewById(id);
               if (descriptionText != null) {
                  id = Ids.link_text;
                  TextView linkText = (TextView) view.findViewById(id);
                  if (linkText != null) {
                     id = Ids.content;
                     TextView content = (TextView) view.findViewById(id);
                     if (content != null) {
                        id = Ids.legal_text;
                        TextView legalText = (TextView) view.findViewById(id);
                        if (legalText != null) {
                           id = Ids.hint_text;
                           TextView hintText = (TextView) view.findViewById(id);
                           if (hintText != null) {
                              // The top view is cast only here, after all eight children were
                              // found.
                              return new LogoBinding((NestedScrollView) view, logoTitle, logoImage, logoSubtitle,
                                      descriptionText, linkText, content, legalText, hintText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
      String resourceName = view.getResources().getResourceName(id);
      // The resource name is appended to the value StringDecoder.decode returns for the two byte
      // arrays.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
   }

   @Override
   public NestedScrollView getRoot() {
      return rootView;
   }
}
