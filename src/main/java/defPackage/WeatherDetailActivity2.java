/*
 * Shows a detail screen for one weather result. bindViews saves the binding, pushes the root
 * layout below the status bar, makes the back button finish the activity and reads a serialized
 * WeatherResultBean from the launching intent. When that extra is present, bindWeather fills the
 * text and image views from the current conditions and the first forecast entry, passing raw
 * values through WeatherFormatter. The binding field is the state the two methods share:
 * bindWeather does nothing until bindViews has stored it.
 */
package defPackage;

import app.core.lib.ui.databinding.ActivityWeatherDetailBinding;
import StringDecoder.core.main.weather.util.WeatherFormatter;

import app.module.core.support.StringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.ui.view.activity.BaseActivity;

import common.utils.ext.bar.StatusBarHelper;
import common.utils.ext.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class WeatherDetailActivity2 extends BaseActivity<ActivityWeatherDetailBinding> {
   /**
    * Intent extra key for the WeatherResultBean; it is assigned once, in the static initializer at
    * the end of the class.
    */
   public static final String EXTRA_WEATHER_RESULT;
   /**
    * Stays null until bindViews runs, so any earlier bindWeather call is skipped.
    */
   public ActivityWeatherDetailBinding binding;

   /**
    * Each field is read through getCurrent() and its nested beans with no null checks, so a
    * missing astronomy, aqi or wind object ends in a NullPointerException.
    */
   public final void bindWeather(WeatherBean bean) {
      ActivityWeatherDetailBinding binding = this.binding;
      if (binding != null) {
         binding.mediaText.setText(bean.getCurrent().getAstronomy().getSunrise());
         binding.sunsetText.setText(bean.getCurrent().getAstronomy().getSunset());
         // Starts the combined summary line; a null label leaves the summary empty rather than
         // "null".
         String humidity = WeatherFormatter.INSTANCE.getHumidityLabel(bean.getCurrent().getUv_index());
         String empty = "";
         String summary;
         if (humidity == null) {
            summary = "";
         } else {
            summary = "" + humidity;
         }

         WeatherFormatter formatter = WeatherFormatter.INSTANCE;
         String code = bean.getCurrent().getCode();
         Intrinsics.checkNotNullExpressionValue(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
         String condition = formatter.getConditionSummary(code);
         if (condition != null) {
            StringBuilder builder;
            // A non-empty summary gets the decoded separator and an empty one gets '•'. So with no
            // label and a condition of "Sunny", the summary becomes "•Sunny".
            if (summary.length() > 0) {
               builder = new StringBuilder();
               builder.append(summary);
               builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               builder = new StringBuilder();
               builder.append(summary);
               builder.append('•');
            }

            summary = builder.append(condition).toString();
         }

         // The AQI index is joined with the same separator rule as the condition, and only when
         // the formatter returns a value.
         String aqi = WeatherFormatter.INSTANCE.matchWindCode(bean.getCurrent().getAqi().getIndex());
         if (aqi != null) {
            StringBuilder builder;
            if (summary.length() > 0) {
               builder = new StringBuilder();
               builder.append(summary);
               builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
               builder = new StringBuilder();
               builder.append(summary);
               builder.append('•');
            }

            summary = builder.append(aqi).toString();
         }

         // The wind-scale text is always appended, with no null check. If getWindScaleText
         // returned null, string concatenation would add the word "null".
         String windScale = WeatherFormatter.INSTANCE.getWindScaleText(bean.getCurrent().getWind().getSpeed());
         if (summary.length() > 0) {
            summary = summary + StringDecoder.decode(new byte[]{}, new byte[]{}) + windScale;
         } else {
            summary = summary + "" + windScale;
         }

         Collection forecast = (Collection)bean.getForecast();
         Intrinsics.checkNotNullExpressionValue(forecast, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Only the first forecast entry is read; an empty list leaves comfortText as it is and
         // adds no UV part.
         if (!forecast.isEmpty()) {
            binding.comfortText.setText(WeatherFormatter.INSTANCE.getLifeComfortText(((ForecastBean)bean.getForecast().get(0)).getLife_comfort()));
            // The UV text is derived from the same life-comfort value as comfortText and is always
            // joined with the decoded separator.
            String uvText = WeatherFormatter.INSTANCE.getUvText(((ForecastBean)bean.getForecast().get(0)).getLife_comfort());
            summary = summary + StringDecoder.decode(new byte[]{}, new byte[]{}) + uvText;
         }

         // The finished summary is written only here, after every optional part has been appended.
         binding.actionText.setText(summary);
         ImageView icon = binding.shareIcon;
         formatter = WeatherFormatter.INSTANCE;
         // The code is read again and null-checked before each formatter call that takes it: the
         // icon here and the condition text below.
         code = bean.getCurrent().getCode();
         Intrinsics.checkNotNullExpressionValue(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
         icon.setImageDrawable(formatter.getIconDrawable(code));
         binding.tagText.setText(WeatherFormatter.INSTANCE.getLevelText(bean.getCurrent().getUv_index()));
         TextView infoView = binding.infoText;
         formatter = WeatherFormatter.INSTANCE;
         code = bean.getCurrent().getCode();
         Intrinsics.checkNotNullExpressionValue(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
         infoView.setText(formatter.getConditionText(code));
         binding.badgeText.setText(bean.getCurrent().getAqi().getDesc());
         TextView directionView = binding.directionText;
         String direction = WeatherFormatter.INSTANCE.getWindDirection(bean.getCurrent().getWind().getDirection());
         String directionText;
         // With no direction, the decoded fallback is shown. Otherwise the Beaufort text is
         // appended, and an empty string stands in when it is null.
         if (direction != null) {
            String beaufort = WeatherFormatter.INSTANCE.getBeaufortScale(bean.getCurrent().getWind().getSpeed());
            directionText = Intrinsics.stringPlus(direction, beaufort != null ? beaufort : empty);
            if (directionText == null) {
               directionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
         } else {
            directionText = StringDecoder.decode(new byte[]{}, new byte[]{});
         }

         directionView.setText(directionText);
      }
   }

   @Override
   public ActivityWeatherDetailBinding createBinding(LayoutInflater inflater) {
      // Builds the view binding from the inflater BaseActivity supplies; BaseActivity then passes
      // it to bindViews.
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
      ActivityWeatherDetailBinding inflated = ActivityWeatherDetailBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return inflated;
   }

   @Override
   public void bindViews(ActivityWeatherDetailBinding binding, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
      StatusBarHelper.register(this);
      // Stored before any view work so that bindWeather, called at the end of this method, finds
      // it.
      this.binding = binding;
      RelativeLayout rootLayout = binding.rootLayout;
      ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
      // The null check has to come before the cast below. The cast also requires the root's parent
      // to give it margin layout params, or it throws ClassCastException.
      if (layoutParams == null) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // Push the content below the status bar
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
      // The top margin equals the status bar height, which keeps the content from drawing under
      // the bar after StatusBarHelper.register.
      params.setMargins(0, StatusBarHelper.getStatusBarHeight(rootLayout.getContext()), 0, 0);
      rootLayout.setLayoutParams(params);
      ImageView backButton = binding.backButton;
      Intrinsics.checkNotNullExpressionValue(backButton, StringDecoder.decode(new byte[]{}, new byte[]{}));

      // Adapts the click handler to Kotlin's Function1, as ViewUtils expects. super(1) declares
      // its arity, and invoke casts the argument to View and returns Unit.
      final class BackClickListener extends Lambda implements Function1 {
         public BackClickListener() {
            super(1);
         }

         public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
            WeatherDetailActivity2.this.finish();
         }

         @Override
         public Object invoke(Object o) {
            onClick((View)o);
            return Unit.INSTANCE;
         }
      }

      // Goes through the Kotlin $default bridge; the mask and the trailing null tell it which
      // arguments take their declared defaults.
      ViewUtils.setClickListener$default(backButton, 0L, new BackClickListener(), 1, null);
      // getSerializableExtra returns null when the extra is absent, and then the screen keeps its
      // layout defaults.
      WeatherResultBean result = (WeatherResultBean)this.getIntent().getSerializableExtra(EXTRA_WEATHER_RESULT);
      if (result != null) {
         WeatherBean weather = result.getWeather();
         Intrinsics.checkNotNullExpressionValue(weather, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.bindWeather(weather);
      }
   }

   static {
      byte[] data = new byte[]{};
      byte[] key = new byte[]{};
      EXTRA_WEATHER_RESULT = StringDecoder.decode(data, key);
   }
}
