/*
 * Fragment that shows one life index (ultraviolet, cold or car wash, chosen by an int argument)
 * across three consecutive days. onBindingCreated parses the colors, reads the index, fills the
 * date header and badge through updateLifeIndex, preselects the top panel and wires all three
 * panels to selectItem. selectItem highlights the tapped panel and shows that day's index texts
 * from the shared WeatherService forecast: entries 0, 1 and 2 go with the top, bottom and footer
 * panels. The view model lives in this fragment's own store and only supplies the length of a day.
 */
package CymeVo.etttW.etttW.calratra.lifeindex;

import StringDecoder.base.common.service.WeatherService;
import CymeVo.etttW.etttW.calratra.layout.ItemCardBinding;
import app.module.core.support.StringDecoder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.ui.base.BindingFragment;
import app.common.ui.base.DataProvider;
import app.common.ui.base.ScreenType;

import kotlin.jvm.internal.Reflection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class LifeIndexFragment extends BindingFragment<ItemCardBinding> implements DataProvider {

	/**
	 * Bundle key for the index argument, decoded once in the static initializer below.
	 */
	public static final String ARG_INDEX;
	public int selectedColor;
	public int unselectedColor;
	/**
	 * Id of the panel currently highlighted. The value -1 means none, so the first selectItem call
	 * always applies.
	 */
	public int lastSelectedId;

	public LifeIndexFragment() {
		FragmentProvider fragmentProducer = new FragmentProvider(this);
		// The lazy resolves LifeIndexViewModel from this fragment's own ViewModelStore through
		// StoreProvider and FragmentProvider. No factory producer is passed.
		viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
				Reflection.getOrCreateKotlinClass(LifeIndexViewModel.class),
				new StoreProvider(fragmentProducer),
				null);
		lastSelectedId = -1;
	}

	static {
		byte[] encryptedArgIndex = new byte[]{};
		byte[] keyArgIndex = new byte[]{};
		ARG_INDEX = StringDecoder.decode(encryptedArgIndex, keyArgIndex);
	}

	public final kotlin.Lazy viewModel;

	public final LifeIndexViewModel getViewModel() {
		return (LifeIndexViewModel) viewModel.getValue();
	}

	@Override
	public ItemCardBinding createBinding(LayoutInflater inflater,
			ViewGroup container) {
		return ItemCardBinding.inflate(inflater, container, false);
	}

	/**
	 * All three click handlers do the same thing: they forward the tapped view and the captured
	 * index to selectItem.
	 */
	public static final void onFirstItemClick(LifeIndexFragment this$0,
			int $index, View it) {
		this$0.selectItem(it, $index);
	}

	public final void selectItem(View view,
			int index) {
		WeatherService weatherService = WeatherService.instance.get();
		// The list stays null when the service has no result or no weather, and the method then
		// changes nothing.
		List<ForecastBean> forecastList = null;
		WeatherResultBean result = weatherService.getWeatherResult();
		if(result != null) {
			WeatherBean wb= result.getWeather();
			if(wb!=null){
				forecastList = wb.getForecast();
			}
		}
		// With fewer than three forecast days, nothing changes, not even the highlight or
		// lastSelectedId.
		if (forecastList != null
		&& forecastList.size() >= 3) {
			ForecastBean item0 = forecastList.get(0);
			ForecastBean item1 = forecastList.get(1);
			ForecastBean item2 = forecastList.get(2);

			// A tap on the panel that is already selected is ignored. For example, after the
			// preselect stores topPanel's id, a later tap on topPanel skips this block.
			if (lastSelectedId != view.getId()) {
				lastSelectedId = view.getId();

				// Each branch gives one date text selectedColor and the other two unselectedColor,
				// and shows only that panel's indicator view. It then fills metaText and extraText
				// from the matching day: today for topPanel, tomorrow for panelBottom, the day
				// after for footerPanel.
				if (lastSelectedId == getBinding().topPanel.getId()) {
					getBinding().titleText.setTextColor( selectedColor);
					getBinding().iconLeft.setVisibility(View.VISIBLE);
					getBinding().detailText.setTextColor(unselectedColor);
					getBinding().iconRight.setVisibility(View.GONE);
					getBinding().countText.setTextColor(unselectedColor);
					getBinding().thumbnail.setVisibility(View.GONE);
					// A null entry keeps the previous texts, but metaText's color is still reset
					// below.
					if(item0!=null) {
						getBinding().metaText.setText(getLifeIndexValue(index, item0));
						getBinding().extraText.setText(getLifeIndexTitle(index, item0));
					}
					getBinding().metaText.setTextColor(
							Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
					);
				} else if (lastSelectedId == getBinding().panelBottom.getId()) {
					getBinding().titleText.setTextColor(unselectedColor);
					getBinding().iconLeft.setVisibility(View.GONE);
					getBinding().detailText.setTextColor(selectedColor);
					getBinding().iconRight.setVisibility(View.VISIBLE);
					getBinding().countText.setTextColor(unselectedColor);
					getBinding().thumbnail.setVisibility(View.GONE);
					if(item1!=null) {
						getBinding().metaText.setText(getLifeIndexValue(index, item1));
						getBinding().extraText.setText(getLifeIndexTitle(index, item1));
					}
					getBinding().metaText.setTextColor(
							Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

				} else if (lastSelectedId == getBinding().footerPanel.getId()) {
					getBinding().titleText.setTextColor(unselectedColor);
					getBinding().iconLeft.setVisibility(View.GONE);
					getBinding().detailText.setTextColor(unselectedColor);
					getBinding().iconRight.setVisibility(View.GONE);
					getBinding().countText.setTextColor( selectedColor);
					getBinding().thumbnail.setVisibility(View.VISIBLE);
					if(item2 != null) {
						getBinding().metaText.setText(getLifeIndexValue(index, item2));
						getBinding().extraText.setText(getLifeIndexTitle(index, item2));
					}
					getBinding().metaText.setTextColor(
							 Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
				}
			}
		}
	}

	/**
	 * Picks WeatherService's title lookup by index and returns an empty string for any other
	 * index. Cold and car wash levels are shifted down by one before the lookup, while ultraviolet
	 * is passed as is; for example, life_cold 1 asks getDescription for position 0.
	 */
	public final String getLifeIndexTitle(int index,
			ForecastBean forecastItem) {
		Object title;
		if (index == Destination.ULTRAVIOLET.ordinal()) {
			title = WeatherService.instance.get()
					.getSubtitle(requireContext(), forecastItem.getLife_ultra());
		} else if (index == Destination.COLD.ordinal()) {
			title = WeatherService.instance.get()
					.getDescription(requireContext(), forecastItem.getLife_cold() - 1);
		} else {
			if (index != Destination.CAR_WASH.ordinal()) {
				return "";
			}
			title = WeatherService.instance.get()
					.getSuffix(requireContext(), forecastItem.getLife_car_wash() - 1);
		}

		return (String) title;
	}

	/**
	 * Follows the same dispatch and minus-one shift as getLifeIndexTitle, but uses the value
	 * lookups getTitle, getCaption and getLabel.
	 */
	public final String getLifeIndexValue(int index, ForecastBean forecastItem) {
		Object value;
		if (index == Destination.ULTRAVIOLET.ordinal()) {
			value = WeatherService.instance.get()
					.getTitle(requireContext(), forecastItem.getLife_ultra());
		} else if (index == Destination.COLD.ordinal()) {
			value = WeatherService.instance.get()
					.getCaption(requireContext(), forecastItem.getLife_cold() - 1);
		} else {
			if (index != Destination.CAR_WASH.ordinal()) {
				return "";
			}
			value = WeatherService.instance.get()
					.getLabel(requireContext(), forecastItem.getLife_car_wash() - 1);
		}

		return (String) value;
	}

	@Override
	public void onBindingCreated(ItemCardBinding binding, final Bundle savedInstanceState) {
		{

			// Both colors are parsed before selectItem runs below, because selectItem applies
			// them.
			selectedColor = Color.parseColor(StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
			unselectedColor = Color.parseColor(StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
			Bundle arguments = getArguments();
			// Bundle.getInt returns 0 for an absent key, so any non-null bundle yields an index.
			// Only a missing bundle skips the panel setup.
			Integer indexObj = arguments == null
					? null
					: arguments.getInt(ARG_INDEX);
			if (indexObj != null) {
				final int index = indexObj.intValue();
				updateLifeIndex(index);
				// Preselects the top panel so the body shows today's values before any tap.
				selectItem(getBinding().topPanel, index);
				binding.topPanel.setOnClickListener(
						v -> onFirstItemClick(LifeIndexFragment.this, index, v));

				binding.panelBottom.setOnClickListener(
						v -> onSecondItemClick(LifeIndexFragment.this, index, v));

				binding.footerPanel.setOnClickListener(
						v -> onThirdItemClick(LifeIndexFragment.this, index, v));
			}
			// The summary is set whether or not an index argument exists.
			String stringExtra =  WeatherService.instance.get().getWeatherSummary();
			binding.subtitleText.setText(stringExtra);
		}
	}

	public static final void onThirdItemClick(LifeIndexFragment this$0,
			int $index, View it) {
		this$0.selectItem(it, $index);
	}

	public static final void onSecondItemClick(LifeIndexFragment this$0,
			int $index, View it) {
		this$0.selectItem(it, $index);
	}

	/**
	 * Always refreshes the three dates first. The badge icon and description text are set only
	 * while the fragment is attached to an activity, and an unknown index stops after the dates.
	 */
	public final void updateLifeIndex(int index) {
		refreshHeader();
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			TextView textView;
			IndexTextProvider indexText;
			if (index == Destination.ULTRAVIOLET.ordinal()) {
				getBinding().badge.setImageDrawable(
						ContextCompat.getDrawable(
								activity, IndexTextProvider.ULTRA.getIconId()));
				textView = getBinding().descriptionText;
				indexText = IndexTextProvider.ULTRA;
			} else if (index == Destination.COLD.ordinal()) {
				getBinding().badge.setImageDrawable(
						ContextCompat.getDrawable(
								activity, IndexTextProvider.COLD.getIconId()));
				textView = getBinding().descriptionText;
				indexText = IndexTextProvider.COLD;
			} else {
				if (index != Destination.CAR_WASH.ordinal()) {
					return;
				}
				getBinding().badge.setImageDrawable(ContextCompat.getDrawable(
						activity, IndexTextProvider.CAR_WASH.getIconId()));
				textView = getBinding().descriptionText;
				indexText = IndexTextProvider.CAR_WASH;
			}

			textView.setText(indexText.getText());
		}

	}

	/**
	 * Formats the current time with the decoded pattern.
	 */
	public final String formatCurrentDate() {
		Date date = new Date(Calendar.getInstance().getTime().getTime());
		DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
				new byte[]{}, new byte[]{}));
		return simpleDateFormat.format(date);
	}

	public final String formatTomorrow() {
		// Adds one day from the view model to the current millis; the int is widened to long in
		// the sum. For example, 1,000 plus 86,400,000 gives 86,401,000.
		Date date = new Date(Calendar.getInstance().getTime().getTime() + getViewModel().getOneDayMillis());
		DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
				new byte[]{}, new byte[]{}));
		return simpleDateFormat.format(date);
	}

	/**
	 * Adds the day length twice to get the day after tomorrow.
	 */
	public final String formatDayAfterTomorrow() {
		Date date = new Date(Calendar.getInstance().getTime().getTime()
				+ getViewModel().getOneDayMillis()
				+ getViewModel().getOneDayMillis());
		DateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
				new byte[]{}, new byte[]{}));
		return simpleDateFormat.format(date);
	}

	/**
	 * The header order matches the panels: titleText is today, detailText tomorrow and countText
	 * the day after.
	 */
	public final void refreshHeader() {
		getBinding().titleText.setText(formatCurrentDate());
		getBinding().detailText.setText(formatTomorrow());
		getBinding().countText.setText(formatDayAfterTomorrow());
	}

	@Override
	public ScreenType provideData() {
		return	ScreenType.LIFE_INDEX;
	}
}
