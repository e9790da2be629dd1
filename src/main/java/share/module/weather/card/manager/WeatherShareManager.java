package share.module.weather.card.manager;

import StringDecoder.core.main.weather.util.WeatherFormatter;
import app.feature.main.weather.StringIds;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;

import share.module.weather.card.manager.callback.ShareCallback;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;

// Shares the current weather as text (condition and the day's temperature range) through the system share sheet.
public final class WeatherShareManager {

    public static final Companion Companion = new Companion();

    private static final WeatherShareManager instance = new WeatherShareManager();

    public final void share(Activity activity, WeatherBean weather, ShareCallback callback) {
        callback.onStart();
        WeatherCurrentBean current = weather.getCurrent();
        if (current == null) {
            callback.onFailure();
            return;
        }
        try {
            String condition = WeatherFormatter.INSTANCE.buildConditionText(current.getCode());
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, StringUtils.getString(StringIds.temperatureRange,
                    (int) current.getMin(), (int) current.getMax(), condition));
            activity.startActivity(Intent.createChooser(send, null));
            callback.onSuccess();
        } catch (RuntimeException e) {
            callback.onFailure();
        }
    }

    public static final class Companion {
        public final WeatherShareManager getInstance() {
            return instance;
        }
    }
}
