/*
 * Builds the ordered list of weather card Track items for a WeatherBean, choosing what to say by
 * where the current time falls against sunrise and sunset. buildItems makes an empty list and
 * hands it to addItems, which picks one of three time windows. Before sunrise it adds one item for
 * the current code. Between sunrise and sunset addSingleItems covers today's day and night. After
 * sunset addEveningItems covers tonight and tomorrow. Each weather code goes through toWeatherType
 * and is appended to a shared prefix, and when two parts differ a connector item built from the
 * base path sits between them.
 */
package app.base.core.weather.card.source.provider;

import app.feature.main.weather.StringIds;
import app.media.sdk.feature.audio.Track;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.CardProvider;
import app.core.common.main.weather.resource.PathProvider;
import com.app.client.main.utils.common.DateHelper;
import app.module.core.support.StringDecoder;

import android.text.TextUtils;

import runtime.app.context.AppContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class WeatherItemBuilder implements CardProvider {

    /**
     * Appended to PathProvider.getBasePath() in addItems to form the prefix that every
     * weather-type item name starts with.
     */
    public static final String basePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fallback returned by toWeatherType for any code it does not recognise, so an unknown code
     * still yields an item name.
     */
    public static final String defaultWeatherType = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String weatherType19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Adds nothing unless today's forecast exists and is followed by another entry. For example,
     * with forecasts [yesterday, today, tomorrow], idx becomes 1 and entry 2 is used as tomorrow.
     * If today's night type equals tomorrow's day type, it adds one item. Otherwise it adds three
     * in order: tonight, the connector, then tomorrow.
     */
    public final void addEveningItems(WeatherBean weatherBean, ArrayList<Track> items, String prefix) {

        List<ForecastBean> forecasts = weatherBean.getForecast();
        if (forecasts!=null && forecasts.size()>0) {

            ForecastBean forecastBean = null;
            int idx = -1;
            // Stops at the first entry whose relative-day label equals the localized "today"
            // string. The index is kept because the following entry is taken as tomorrow.
            for (int i=0; i<forecasts.size(); i++) {
                ForecastBean temp = forecasts.get(i);
                String dd = DateHelper.relativeDayLabel(AppContext.getContext2(), "", temp.getDate());
                if (TextUtils.equals(dd, AppContext.getContext2().getResources().getString(StringIds.today))) {
                    forecastBean = temp;
                    idx = i;
                    break;
                }
            }

            // Guards against today being the last forecast, where idx+1 would be out of range.
            if (idx!=-1 && forecasts.size()>(idx+1)) {

                ForecastBean tomorrowForecast = forecasts.get(idx+1);
                if (forecastBean!=null && tomorrowForecast!=null) {         // Tonight and tomorrow

                    String preNight = toWeatherType(forecastBean.getNight_code());
                    String preTomorrow = toWeatherType(tomorrowForecast.getDay_code());
                    Track preItem;
                    // Equal types are collapsed into a single tonight item so the same condition
                    // is not announced twice.
                    if (TextUtils.equals(preNight, preTomorrow)) {
                        preItem = newItem(prefix+preNight);     // Tonight
                    } else {
                        preItem = newItem(prefix+preNight);     // Tonight
                        Track suffixItem1 = newItem(PathProvider.getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        items.add(preItem);
                        items.add(suffixItem1);
                        // Reuses preItem so that the shared add below appends tomorrow as the
                        // final item in the differing case too.
                        preItem = newItem(prefix+preTomorrow);  // Tomorrow
                    }

                    items.add(preItem);
                }
            }


        }

    }

    /**
     * Looks up today's forecast only and adds nothing if none matches or the list is null or
     * empty. It compares today's day type with its night type. If they match, one item is added.
     * If not, the day item, the connector and the night item are added in that order.
     */
    public final void addSingleItems(WeatherBean weatherBean, ArrayList<Track> items, String prefix) {

        List<ForecastBean> forecasts = weatherBean.getForecast();
        if (forecasts!=null && forecasts.size()>0) {

            ForecastBean forecastBean = null;
            for (ForecastBean temp : forecasts) {
                String dd = DateHelper.relativeDayLabel(AppContext.getContext2(), "", temp.getDate());
                if (TextUtils.equals(dd, AppContext.getContext2().getResources().getString(StringIds.today))) {
                    forecastBean = temp;
                    break;
                }
            }

            if (forecastBean!=null) {

                String dayString = toWeatherType(forecastBean.getDay_code());
                String nightString = toWeatherType(forecastBean.getNight_code());

                Track preItem;
                if (TextUtils.equals(dayString, nightString)) {
                    preItem = newItem(prefix+dayString);
                } else {
                    preItem = newItem(prefix+dayString);
                    Track suffixItem = newItem(PathProvider.getBasePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Track cellItem = newItem(prefix+nightString);
                    items.add(preItem);
                    items.add(suffixItem);
                    // The night item is moved into preItem so the single add after the branch
                    // finishes the sequence for both paths.
                    preItem = cellItem;
                }

                items.add(preItem);
            }
        }

    }

    /**
     * Maps a weather code to one of the weatherType strings by switching on its hash and then
     * checking the exact value. A hash hit whose text differs falls back to defaultWeatherType, as
     * does any code with no case. A null code throws NullPointerException from hashCode, so
     * callers must pass non-null codes.
     */
    public final String toWeatherType(String weatherCode) {
        String weatherType;
        // match the hash first, then confirm against the decoded code
        switch (weatherCode.hashCode()) {
            case 69790:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType12 : defaultWeatherType;
                break;
            case 2110130:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType17 : defaultWeatherType;
                break;
            case 2537604:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType18 : defaultWeatherType;
                break;
            case 2664456:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType19 : defaultWeatherType;
                break;
            case 305717133:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType5 : defaultWeatherType;
                break;
            case 306014525:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType8 : defaultWeatherType;
                break;
            case 306057004:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType13 : defaultWeatherType;
                break;
            // This case and the next map two different codes to the same weatherType2, so both
            // produce identical item names.
            case 675785344:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType2 : defaultWeatherType;
                break;
            case 899112444:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType2 : defaultWeatherType;
                break;
            case 914632608:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType6 : defaultWeatherType;
                break;
            case 914930000:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType9 : defaultWeatherType;
                break;
            case 914972479:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType14 : defaultWeatherType;
                break;
            case 1665536330:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType11 : defaultWeatherType;
                break;
            case 1665578809:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType16 : defaultWeatherType;
                break;
            case 1842989692:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType7 : defaultWeatherType;
                break;
            case 1843287084:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType10 : defaultWeatherType;
                break;
            case 1843329563:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType15 : defaultWeatherType;
                break;
            case 1990778084:
                weatherType = weatherCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weatherType4 : defaultWeatherType;
                break;
            default:
                weatherType = defaultWeatherType;
                break;
        }
        return weatherType;
    }

    /**
     * Supplies the boolean that newItem passes to every Track. It is not final, so a subclass can
     * override it to change the flag on all items it builds.
     */
    public boolean getItemFlag() {
        return false;
    }

    @Override
    public ArrayList<Track> buildItems(WeatherBean weatherBean) {
        ArrayList<Track> items = new ArrayList<>();
        addItems(weatherBean, items);
        return items;
    }

    /**
     * Every item is tagged as the WEATHER card kind and carries the flag from getItemFlag.
     */
    public final Track newItem(String name) {
        return new Track(name,getItemFlag(),CardKind.Type.WEATHER);
    }

    /**
     * Fills items according to the current time window. A ParseException is caught and only
     * printed. Items are added only after their window check has parsed successfully, so a bad
     * sunrise or sunset string leaves the list unchanged. A missing current or astronomy object is
     * not caught here and throws.
     */
    public void addItems(WeatherBean weatherBean, ArrayList<Track> items) {
        try {
            String prefix = PathProvider.getBasePath() + basePrefix;

            String sunrise = weatherBean.getCurrent().getAstronomy().getSunrise();
            String sunset = weatherBean.getCurrent().getAstronomy().getSunset();

            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Formatting now and parsing it back keeps only the fields the pattern holds, so the
            // current time is compared on the same terms as the parsed sunrise and sunset strings.
            Date zeroTime = sdf.parse(sdf.format(new Date()));

            // The windows are tested in order and only the first match adds items. If the time
            // falls in none of them, nothing is added.
            if (DateHelper.isBetween(zeroTime, sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), sdf.parse(sunrise))) {   // before sunrise
                // Before sunrise uses the current observed code rather than a forecast, and it
                // adds exactly one item.
                Track preItem = newItem(prefix + toWeatherType(weatherBean.getCurrent().getCode()));
                items.add(preItem);
            } else if (DateHelper.isBetween(zeroTime, sdf.parse(sunrise), sdf.parse(sunset))) {                   //sunrise ~ sunset
                addSingleItems(weatherBean, items, prefix);
            } else if (DateHelper.isBetween(zeroTime, sdf.parse(sunset), sdf.parse(StringDecoder.decode(new byte[]{}, new byte[]{})))) {   // after sunset
                addEveningItems(weatherBean, items, prefix);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
