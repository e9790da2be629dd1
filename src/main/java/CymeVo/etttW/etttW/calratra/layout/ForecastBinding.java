/*
 * Inflates or wraps the layout ViewIds.forecast and keeps typed, final references to its root
 * ConstraintLayout and ten child views, so callers use fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first absent child ends the chain, and its resource
 * name is reported in a NullPointerException. Fields are set once in the constructor, so an
 * instance stays tied to one view tree.
 */
package CymeVo.etttW.etttW.calratra.layout;

import StringDecoder.feature.weather.ui.ViewIds;
import com.app.client.ui.ChildViewIds;
import app.module.core.support.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.ObservableHorizontalScrollView;
import defPackage.WeatherTrendView;

public final class ForecastBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ObservableHorizontalScrollView bannerView;
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatTextView captionFour;
   @NonNull
   public final AppCompatTextView captionOne;
   @NonNull
   public final AppCompatTextView captionThree;
   @NonNull
   public final AppCompatTextView captionTwo;
   @NonNull
   public final FrameLayout frameContainer;
   @NonNull
   public final AppCompatTextView headerText;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final RelativeLayout relativeContainer;
   @NonNull
   public final WeatherTrendView trendView;

   /**
    * bind passes the views by position in exactly this order, which differs from the field
    * declaration order. Four parameters share the AppCompatTextView type, so swapping two of them
    * would still compile but would wire the wrong captions.
    */
   public ForecastBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView headerText, @NonNull ObservableHorizontalScrollView bannerView, @NonNull FrameLayout frameContainer, @NonNull RelativeLayout relativeContainer, @NonNull RecyclerView listView, @NonNull AppCompatTextView captionOne, @NonNull AppCompatTextView captionTwo, @NonNull AppCompatTextView captionThree, @NonNull AppCompatTextView captionFour, @NonNull WeatherTrendView trendView) {
      this.rootView = rootView;
      this.headerText = headerText;
      this.bannerView = bannerView;
      this.frameContainer = frameContainer;
      this.relativeContainer = relativeContainer;
      this.listView = listView;
      this.captionOne = captionOne;
      this.captionTwo = captionTwo;
      this.captionThree = captionThree;
      this.captionFour = captionFour;
      this.trendView = trendView;
   }

   /**
    * Narrows the ViewBinding return type to ConstraintLayout. It returns the same object that bind
    * cast and stored.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build LayoutParams for the root.
      // attachToRoot is false so the call returns the inflated root itself, not the parent, and
      // bind needs that root. When attachToParent is true, parent must be non-null because addView
      // is called on it.
      View root = inflater.inflate(ViewIds.forecast, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ForecastBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no LayoutParams from a container and stays detached until
      // the caller adds it somewhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ForecastBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup so that, when the chain stops, it still holds the id
      // of the view that was not found. A lookup added without first updating id would make the
      // error name the wrong view.
      int id = ChildViewIds.forecast_header;
      AppCompatTextView headerText = (AppCompatTextView)rootView.findViewById(id);
      if (headerText != null) {
         id = ChildViewIds.forecast_banner;
         // findViewById searches the whole subtree under rootView. If the view with this id has
         // another class, the cast throws ClassCastException before the null check is reached.
         ObservableHorizontalScrollView bannerView = (ObservableHorizontalScrollView)rootView.findViewById(id);
         if (bannerView != null) {
            id = ChildViewIds.forecast_frame;
            FrameLayout frameContainer = (FrameLayout)rootView.findViewById(id);
            if (frameContainer != null) {
               id = ChildViewIds.forecast_relative_container;
               RelativeLayout relativeContainer = (RelativeLayout)rootView.findViewById(id);
               if (relativeContainer != null) {
                  id = ChildViewIds.forecast_list;
                  RecyclerView listView = (RecyclerView)rootView.findViewById(id);
                  if (listView != null) {
                     id = ChildViewIds.forecast_caption_one;
                     AppCompatTextView captionOne = (AppCompatTextView)rootView.findViewById(id);
                     if (captionOne != null) {
                        id = ChildViewIds.forecast_caption_two;
                        AppCompatTextView captionTwo = (AppCompatTextView)rootView.findViewById(id);
                        if (captionTwo != null) {
                           id = ChildViewIds.forecast_caption_three;
                           AppCompatTextView captionThree = (AppCompatTextView)rootView.findViewById(id);
                           if (captionThree != null) {
                              id = ChildViewIds.forecast_caption_four;
                              AppCompatTextView captionFour = (AppCompatTextView)rootView.findViewById(id);
                              if (captionFour != null) {
                                 id = ChildViewIds.forecast_trend;
                                 WeatherTrendView trendView = (WeatherTrendView)rootView.findViewById(id);
                                 if (trendView != null) {
                                    // The root is cast only after all ten children were found. A
                                    // root of another type with complete children therefore fails
                                    // here with ClassCastException, not the NullPointerException
                                    // below.
                                    return new ForecastBinding((ConstraintLayout)rootView, headerText, bannerView, frameContainer, relativeContainer, listView, captionOne, captionTwo, captionThree, captionFour, trendView);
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
      // This is reached only when a lookup returned null. For example, if the header and banner
      // exist but the frame does not, id equals forecast_frame, and getResourceName gives its
      // package:type/entry name, which is appended to the decoded prefix.
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
