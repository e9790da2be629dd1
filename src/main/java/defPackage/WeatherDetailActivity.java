/*
 * Fills a detail screen with current conditions from the weather service's cached result.
 * onBindingCreated wires the close icon and calls bindWeather, which finishes the activity when
 * nothing is cached. Otherwise bindWeather derives hint labels from the condition name, the first
 * forecast's comfort value, wind power, UV index and AQI, hiding each label whose case has no
 * hint. It then sets the sunrise, sunset, icon, condition name, UV, AQI and wind texts.
 * Companion.start launches the screen with a plain intent.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.ui.base.BindingActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.module.core.support.StringDecoder;
import StringDecoder.base.common.service.WeatherService;
import CymeVo.etttW.etttW.calratra.layout.ItemListBinding;
import weatherapp.module.core.res.util.WeatherUtils;

public final class WeatherDetailActivity extends BindingActivity<ItemListBinding> {
    public static final Companion companion = new Companion(null);

    public static final void onCloseClick$lambda$0(WeatherDetailActivity activity, View view) {
        activity.finish();
    }

    public WeatherDetailActivity() {
        super();
    }

    @Override
    public ItemListBinding createBinding(LayoutInflater inflater) {
        return ItemListBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(ItemListBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.iconOne.setOnClickListener(view -> onCloseClick$lambda$0(this, view));
        bindWeather();
    }

    /**
     * Every value is read from the service's cached result at call time, and the activity finishes
     * when that result is null.
     */
    public final void bindWeather() {
        WeatherResultBean weatherResult = WeatherService.instance.get().getWeatherResult();
        if (weatherResult == null) {
            finish();
            return;
        }

        WeatherCurrentBean current = weatherResult.getWeather().getCurrent();
        // labelFour is made visible first and is hidden again only in the branch where the
        // localized condition name matches none of the decoded texts.
        binding.labelFour.setVisibility(0);
        String label;
        // The checks run in order: two substring tests share one hint, the next two share another,
        // and an exact equality gets a third. The substring tests are case-sensitive because
        // ignoreCase is false.
        if (!StringsKt.contains((CharSequence)WeatherUtils.getLocalizedNameByCode(current.getCode()), StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.contains((CharSequence)WeatherUtils.getLocalizedNameByCode(current.getCode()), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (StringsKt.contains((CharSequence)WeatherUtils.getLocalizedNameByCode(current.getCode()), StringDecoder.decode(new byte[]{}, new byte[]{}), false) || StringsKt.contains((CharSequence)WeatherUtils.getLocalizedNameByCode(current.getCode()), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (WeatherUtils.getLocalizedNameByCode(current.getCode()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                binding.labelFour.setVisibility(8);
                label = "";
            }
        } else {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        binding.labelFour.setText(label);
        String comfort = "";
        // The comfort hint and labelFive are set only when the forecast list has more than one
        // entry. With one entry or none, comfort stays empty and labelFive keeps its earlier text.
        if (weatherResult.getWeather().getForecast().size() > 1) {
            ForecastBean forecast = weatherResult.getWeather().getForecast().get(0);
            // Comfort values 0 to 3 share one hint, 4 and 5 share another, 6 has a third, and
            // every other value, such as 7 or a negative one, gets the default.
            switch (forecast.getLife_comfort()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    comfort = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 4:
                case 5:
                    comfort = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 6:
                    comfort = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    comfort = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }

            // The text index is the comfort value minus one, so a comfort of 4 asks for index 3.
            binding.labelFive.setText(WeatherService.instance.get().getLocalizedText(this, forecast.getLife_comfort() - 1));
        }

        // The speed text fetched with the flag false must be a plain base-10 integer, or parseInt
        // throws NumberFormatException and the rest of the binding is skipped.
        int windPower = Integer.parseInt(WeatherUtils.getWindSpeedText(this, current.getWind().getSpeed(), false));
        String windLevel;
        // A wind power of 0 to 2 picks one level text, 3 or 4 picks a second, and anything else,
        // such as 5, picks the third.
        if (windPower != 0 && windPower != 1 && windPower != 2) {
            if (windPower != 3 && windPower != 4) {
                windLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                windLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            windLevel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        TextView windView;
        String windDescription;
        // With a comfort hint the text reads "comfort,windLevel". Otherwise only the wind level is
        // shown.
        if (comfort.length() != 0) {
            windView = binding.labelNine;
            windDescription = comfort + "," + windLevel;
        } else {
            windView = binding.labelNine;
            windDescription = String.valueOf(windLevel);
        }
        windView.setText(windDescription);

        binding.labelFifteen.setVisibility(0);
        TextView uvView;
        String uvHint;
        // UV index 5 to 9 and UV index 10 to 11 each show their own hint. Any other index, such as
        // 4 or 12, hides the label.
        switch (current.getUv_index()) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                uvView = binding.labelFifteen;
                uvHint = StringDecoder.decode(new byte[]{}, new byte[]{});
                uvView.setText(uvHint);
                break;
            case 10:
            case 11:
                uvView = binding.labelFifteen;
                uvHint = StringDecoder.decode(new byte[]{}, new byte[]{});
                uvView.setText(uvHint);
                break;
            default:
                binding.labelFifteen.setVisibility(8);
                break;
        }

        // The AQI warning appears only at an index of 300 or more, so 299 hides it.
        if (current.getAqi().getIndex() >= 300) {
            binding.labelEight.setVisibility(0);
            binding.labelEight.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.labelEight.setVisibility(8);
        }

        binding.labelThree.setText(current.getAstronomy().getSunrise());
        binding.labelSix.setText(current.getAstronomy().getSunset());
        binding.iconTwo.setImageResource(WeatherUtils.getIconResByCode(current.getCode()));
        binding.labelOne.setText(WeatherUtils.getLocalizedNameByCode(current.getCode()));
        binding.labelThirteen.setText(WeatherService.instance.get().getUvDescription(this, current.getUv_index()));
        binding.labelTwo.setText(WeatherService.instance.get().getAqiDescription(this, current.getAqi().getIndex()));
        // The wind line joins the direction text, a decoded separator and the speed text fetched
        // with the flag true. The direction is cast to int first, so 45.9 becomes 45.
        binding.labelSeven.setText(WeatherUtils.getWindDirectionText(this, (int) current.getWind().getDirection()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + WeatherUtils.getWindSpeedText(this, current.getWind().getSpeed(), true));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, WeatherDetailActivity.class);
            context.startActivity(intent);
        }
    }
}
