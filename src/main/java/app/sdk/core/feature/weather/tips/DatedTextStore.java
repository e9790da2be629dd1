/*
 * Preference-backed singleton holding three lists of dated texts (day, night and alert), parsed
 * from one JSON string kept in preferences. The constructor runs the parse, but only when the
 * enabled flag is 1 and the stored JSON is non-empty; later preference changes need another
 * loadItems call. Each text getter returns the first complete entry covering today, or a default
 * text.
 */
package app.sdk.core.feature.weather.tips;

import app.sdk.core.feature.weather.defaults.DefaultTexts;
import com.app.client.main.utils.common.DateHelper;
import app.module.core.support.StringDecoder;
import base.sdk.core.prefs.BasePreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class DatedTextStore extends BasePreferences {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The first four are preference keys for the flags and the JSON; the rest are array and field
     * names inside that JSON.
     */
    public static final String enabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String alertEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String nightEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String jsonKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String dayItemsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String nightItemsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String alertItemsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String startDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String endDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static DatedTextStore instance;

    public ArrayList<DatedText> dayItems;
    public ArrayList<DatedText> nightItems;
    public ArrayList<DatedText> alertItems;

    /**
     * The lists must exist before loadItems runs, because parsing adds into them.
     */
    public DatedTextStore(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dayItems = new ArrayList<>();
        nightItems = new ArrayList<>();
        alertItems = new ArrayList<>();

        loadItems();
    }

    /**
     * The first call fixes the instance, built from the application context so no activity is
     * retained; later context arguments are ignored.
     */
    public static DatedTextStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DatedTextStore.class) {
                if (instance == null) {
                    instance = new DatedTextStore(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * loadItems calls this only after its enabled and non-empty checks pass, so a disabled store
     * keeps any items loaded earlier.
     */
    public final void clearItems() {
        dayItems.clear();
        nightItems.clear();
        alertItems.clear();
    }

    /**
     * Each flag is on only when stored as exactly 1, and a missing key reads as 0. The text
     * getters do not consult these flags.
     */
    public boolean isNightEnabled() {
        return getInt(nightEnabledKey, 0) == 1;
    }

    public boolean isAlertEnabled() {
        return getInt(alertEnabledKey, 0) == 1;
    }

    public boolean isEnabled() {
        return getInt(enabledKey, 0) == 1;
    }

    public final void loadItems() {
        if (!isEnabled()) {
            return;
        }

        String json = getRawJson();
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // Clearing happens inside the try, so a JSON error partway through keeps the lists filled
        // before it, for example day items loaded and night items empty.
        try {
            clearItems();
            JSONObject jsonObj = new JSONObject(json);

            parseItems(dayItemsKey, jsonObj, dayItems);
            parseItems(nightItemsKey, jsonObj, nightItems);
            parseItems(alertItemsKey, jsonObj, alertItems);
        } catch (JSONException e) {
            // a malformed configuration is ignored
        }
    }

    /**
     * A missing key or an empty array leaves the list untouched. A value that is not an array, or
     * an element that is not an object, throws and ends the whole load.
     */
    public final void parseItems(String key, JSONObject jsonObj, ArrayList<DatedText> items) throws JSONException {
        if (!jsonObj.has(key)) {
            return;
        }

        JSONArray arr = jsonObj.getJSONArray(key);
        if (arr == null || arr.length() == 0) {
            return;
        }

        for (int i = 0; i < arr.length(); i++) {
            JSONObject itemObj = arr.getJSONObject(i);

            // Absent fields stay null, and pickText skips any item lacking one of the three.
            DatedText item = new DatedText();
            if (itemObj.has(textKey)) {
                item.text = itemObj.getString(textKey);
            }
            if (itemObj.has(startDateKey)) {
                item.startDate = itemObj.getString(startDateKey);
            }
            if (itemObj.has(endDateKey)) {
                item.endDate = itemObj.getString(endDateKey);
            }

            items.add(item);
        }
    }

    public final String getRawJson() {
        return getString(jsonKey, "");
    }

    public String getDayText() {
        return pickText(dayItems, DefaultTexts.getDayDefault());
    }

    public String getNightText() {
        return pickText(nightItems, DefaultTexts.getNightDefault());
    }

    public String getAlertText() {
        return pickText(alertItems, DefaultTexts.getAlertDefault());
    }

    // Returns the text of the first complete entry whose date range contains today, else the default.
    public final String pickText(ArrayList<DatedText> items, String defaultText) {
        if (items.size() > 0) {
            // Today's date is formatted with this pattern each call and passed to isWithin
            // together with the entry's stored start and end strings.
            SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String currentDate = df.format(new Date());
            // Entries are tried in JSON order, so if two ranges both cover today, the earlier
            // entry's text is returned.
            for (DatedText item : items) {
                if (!TextUtils.isEmpty(item.startDate) && !TextUtils.isEmpty(item.endDate)
                        && !TextUtils.isEmpty(item.text) && DateHelper.isWithin(currentDate, item.startDate, item.endDate)) {
                    return item.text;
                }
            }
        }

        return defaultText;
    }
}
