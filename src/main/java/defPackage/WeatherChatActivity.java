/*
 * Shows the current weather held by WeatherService and turns it into a text prompt for a chat
 * request opened through ChatNavigator; the reply text is written into the actionBar input. On
 * creation it fills the weather views and then picks a path. If any of three stored preference
 * strings is non-empty it sends a query right away; otherwise it opens EditDialogFragment. The
 * `sending` flag and the progress bar's visibility together stop overlapping queries. The chat
 * listener sets and clears them as records arrive or the status changes. The share button hands
 * the cached WeatherBean to WeatherShareManager.
 */
package defPackage;

import StringDecoder.core.common.base.util.StatusBarHelper;
import StringDecoder.core.common.base.util.ToastUtils;
import app.module.core.support.StringDecoder;
import app.feature.main.weather.ResourceIds;
import app.feature.main.weather.StringIds;
import app.base.main.res.databinding.DetailBinding;
import CymeVo.etttW.etttW.Wrirr.eWthra.etttW.EditDialogFragment;
import StringDecoder.core.main.weather.util.FloatFormatter;
import StringDecoder.core.main.weather.util.SecurePrefs;
import StringDecoder.core.main.weather.util.TextFormatter;
import StringDecoder.core.main.weather.util.WeatherFormatter;
import StringDecoder.base.common.service.ActivityService;
import StringDecoder.base.common.service.ActivityServiceAccess;
import StringDecoder.base.common.service.WeatherService;
import app.module.core.api.chat.ChatListener;
import app.module.core.api.chat.ChatNavigator;
import app.core.common.modules.events.ButtonBundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import base.ui.activity.binding.BaseBindingActivity;

import com.blankj.utilcode.util.StringUtils;

import share.module.weather.card.manager.WeatherShareManager;
import share.module.weather.card.manager.callback.ShareCallback;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public final class WeatherChatActivity extends BaseBindingActivity<DetailBinding> implements EditDialogFragment.Callback {

    /**
     * Static holder, so callers open this screen with
     * WeatherChatActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();

    // Blocks a new query while a reply is being shown.
    private boolean sending;

    @Override
    public DetailBinding inflateBinding(LayoutInflater inflater) {
        return DetailBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(DetailBinding viewBinding, Bundle savedInstanceState) {
        // Mask 4: the float argument falls back to its default value.
        StatusBarHelper.applyStatusBarDefaults(this, ResourceIds.statusBarColorRes, 0.0F, 4, null);
        // Order matters. The weather views are filled from cached service data first, then
        // checkInputState may start a query or show the dialog, and the click listeners are bound
        // last.
        this.updateWeatherUi();
        this.checkInputState();
        this.bindClickListeners();

        ButtonBundle buttonBundle = new ButtonBundle();
        buttonBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonBundle.build().show();
    }

    public static final void onBackClick(WeatherChatActivity activity, View view) { activity.finish(); }

    public static final void onEditClick(WeatherChatActivity activity, View view) { activity.showEditDialog(); }

    public static final void onQueryClick(WeatherChatActivity activity, View view) { activity.sendWeatherQuery(); }

    public static final void onChatClick(WeatherChatActivity activity, View view) { ChatTabsActivity.Companion.start(activity); }

    /**
     * Sharing needs a cached result with a non-null weather; otherwise nothing happens. The
     * callback methods are empty, so the user gets no feedback on start, success, cancel or
     * failure, and any exception is printed and swallowed.
     */
    public static final void onShareClick(WeatherChatActivity activity, View view) {
        try {
            WeatherResultBean result = WeatherService.instance.get().getWeatherResult();
            WeatherBean weather;
            if (result == null) {
                weather = null;
            } else {
                weather = result.getWeather();
            }
            if (weather != null) {
                WeatherShareManager.Companion.getInstance().share(activity, weather, new ShareCallback() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess() {}

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onFailure() {}
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view's listener is bound only if the binding is non-null. The binding is read again
     * before each one, but a null binding simply leaves that view without a click handler.
     */
    public final void bindClickListeners() {
        DetailBinding viewBinding;

        viewBinding = this.binding;
        if (viewBinding != null) {
            // imageOne goes back, subtitleText opens the edit dialog, dateText sends a query,
            // imageTwo opens ChatTabsActivity and imageFour shares the weather.
            viewBinding.imageOne.setOnClickListener((view) -> { WeatherChatActivity.onBackClick(this, view); });
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.subtitleText.setOnClickListener(v -> { WeatherChatActivity.onEditClick(this, v); });
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.dateText.setOnClickListener(v -> { WeatherChatActivity.onQueryClick(this, v); });
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.imageTwo.setOnClickListener(v -> { WeatherChatActivity.onChatClick(this, v); });
        }

        viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.imageFour.setOnClickListener(v -> { WeatherChatActivity.onShareClick(this, v); });
        }

    }

    /**
     * The summary text is set whenever the binding exists. The icon, condition, temperature range
     * and air quality are filled only when the result, its weather and its current block are all
     * non-null, so missing data leaves those views unchanged.
     */
    public final void updateWeatherUi() {
        DetailBinding viewBinding;
        WeatherCurrentBean current;
        WeatherBean weather;
        WeatherResultBean result;

        viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.title.setText(WeatherService.instance.get().getWeatherSummary());
            result = WeatherService.instance.get().getWeatherResult();
            if (result != null) {
                weather = result.getWeather();
                if (weather != null) {
                    current = weather.getCurrent();
                    if (current != null) {
                        viewBinding.imageFive.setImageDrawable(WeatherFormatter.Companion.getIconDrawable(current.getCode()));
                        viewBinding.time.setText(WeatherFormatter.Companion.buildConditionText(current.getCode()));
                        // Min and max are cast to int, so a fractional value such as 12.7 shows as
                        // 12. The condition text is passed again as the third format argument.
                        viewBinding.price.setText(StringUtils.getString(StringIds.temperatureRange, (int) current.getMin(), (int) current.getMax(), WeatherFormatter.Companion.buildConditionText(current.getCode())));
                        viewBinding.footerText.setText(StringUtils.getString(StringIds.airQualityLabel, current.getAqi().getDesc()));
                    }
                }
            }
        }
    }

    /**
     * If any of the three stored strings has length above zero, the query is sent at once. Only
     * when all three are empty does the edit dialog open so values can be entered first.
     */
    public final void checkInputState() {
        SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence storedFirst = SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        CharSequence storedSecond = SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        CharSequence storedThird = SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (storedFirst.length() != 0 || storedSecond.length() != 0 || storedThird.length() != 0) {
            this.sendWeatherQuery();
        } else {
            this.showEditDialog();
        }

    }

    public final void showEditDialog() {
        EditDialogFragment dialog = EditDialogFragment.Companion.getInstance();
        dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Two guards stop a new query. One is the `sending` flag, set when a record arrives and
     * cleared by update, removal or status callbacks. The other is a visible progress bar, which
     * means a request is still waiting for its first record. Either case shows a toast and
     * returns.
     */
    public final void sendWeatherQuery() {
        View progress;
        if (sending) {
            ToastUtils.showToastDefaults(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }

        DetailBinding viewBinding = this.binding;
        if (viewBinding != null && (progress = viewBinding.progress) != null && progress.getVisibility() == View.VISIBLE) {
            ToastUtils.showToastDefaults(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }

        WeatherBean weather;
        // Missing cached weather makes current null; the method then returns inside the try
        // without a prompt, progress bar or toast.
        WeatherResultBean result = WeatherService.instance.get().getWeatherResult();
        if (result != null) {
            weather = result.getWeather();
        } else {
            weather = null;
        }

        WeatherCurrentBean current = null;
        if (weather != null) {
            current = weather.getCurrent();
        }

        SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        CharSequence storedFirst = SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        CharSequence storedSecond = SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        CharSequence storedThird = SecurePrefs.getStoredString(this, StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        try {
            if (current == null) {
                return;
            }

            String direction = WeatherFormatter.Companion.getWindDirection(current.getWind().getDirection());
            // Null from the formatter becomes an empty string. This keeps the text "null" out of
            // the combined direction-and-scale argument; for example, a null direction with scale
            // "3" gives "3".
            String directionText = direction == null ? "" : direction;

            String scale = WeatherFormatter.Companion.getBeaufortScale(current.getWind().getSpeed());
            String scaleText = scale == null ? "" : scale;

            // The format arguments are, in order: condition, temperature plus suffix, AQI
            // description, feels-like plus suffix, wind direction plus scale, humidity percent,
            // PM2.5, pressure, and then the first, third and second stored strings. Each stored
            // string gets its prefix only when it is non-empty; an empty one passes "" so its slot
            // in the prompt stays blank.
            String prompt = getString(StringIds.weatherQueryPrompt, WeatherFormatter.Companion.buildConditionText(current.getCode()), FloatFormatter.formatFloat(current.getTemp()) + StringDecoder.decode(new byte[]{}, new byte[]{}), current.getAqi().getDesc(), FloatFormatter.formatFloat(current.getFeels_like()) + StringDecoder.decode(new byte[]{}, new byte[]{}), directionText + scaleText, TextFormatter.INSTANCE.formatPercent(current.getAtmosphere().getHumidity()), String.valueOf(current.getAqi().getPm25()), String.valueOf(current.getPressure()), storedFirst.length() > 0 ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + storedFirst) + "" : "", storedThird.length() > 0 ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + storedThird) + "" : "", storedSecond.length() > 0 ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + storedSecond) + "" : "");
            DetailBinding currentBinding = this.binding;
            if (currentBinding != null) {
                progress = currentBinding.progress;
            } else {
                progress = null;
            }

            if (progress != null) {
                // The bar becomes visible just before the request opens. It stays visible until
                // onRecordAdded or onStatusChanged hides it, and the second guard above relies on
                // that.
                progress.setVisibility(View.VISIBLE);
            }

            ChatNavigator.locator.getNavigator()
                    .open(this, StringDecoder.decode(new byte[]{}, new byte[]{}), prompt, new ChatListener() {

                        @Override
                        public void onRecordAdded(ChatRecord record) {
                            // This callback changes views, so the work is posted to the UI thread
                            // with runOnUiThread.
                            runOnUiThread(() -> {
                                // Setting the flag here blocks new queries while the reply is
                                // displayed; onRecordUpdated, onRecordRemoved or onStatusChanged
                                // clear it again.
                                sending = true;
                                DetailBinding chatBinding = binding;
                                ProgressBar bar;
                                if (chatBinding == null) {
                                    bar = null;
                                } else {
                                    bar = chatBinding.progress;
                                }
                                if (bar != null) {
                                    bar.setVisibility(View.GONE);
                                }

                                int length = 0;
                                EditText input;
                                chatBinding = binding;
                                if (chatBinding != null && (input = chatBinding.actionBar) != null) {
                                    length = input.length();
                                }

                                // Existing input text is cleared before the reply is written, and
                                // only if there is any.
                                if (length > 0) {
                                    chatBinding = binding;
                                    if (chatBinding != null) {
                                        input = chatBinding.actionBar;
                                        if (input != null) {
                                            Editable text = input.getText();
                                            if (text != null) {
                                                text.clear();
                                            }
                                        }
                                    }
                                }

                                // A null record or null content gives an empty string, so the
                                // input is blanked rather than given null.
                                String content = "";
                                if (record != null) {
                                    String recordContent = record.content;
                                    if (recordContent != null) {
                                        content = recordContent;
                                    }
                                }

                                binding.actionBar.setText(content);
                                // The cursor goes to the end of the content. For content "abc" the
                                // selection is 3, the same as the length of the text just set;
                                // with no content it is 0.
                                int selection = 0;
                                if (record != null) {
                                    String recordContent = record.content;
                                    if (recordContent != null) {
                                        selection = recordContent.length();
                                    }
                                }

                                binding.actionBar.setSelection(selection);
                            });
                        }

                        @Override
                        public void onRecordUpdated(ChatRecord record) {
                            // The interface's default handling runs first, then the flag is
                            // cleared so another query can be sent.
                            ChatListener.Defaults.defaultOnRecordUpdated(this, record);
                            sending = false;
                        }

                        @Override
                        public void onRecordRemoved(ChatRecord record) {
                            sending = false;
                        }

                        @Override
                        public void onStatusChanged(String error, int code, String message) {
                            // Any status change ends the request, so the flag and progress bar are
                            // reset on the UI thread before the code is examined.
                            runOnUiThread(() -> {
                                sending = false;
                                DetailBinding chatBinding = binding;
                                ProgressBar bar;
                                if (chatBinding == null) {
                                    bar = null;
                                } else {
                                    bar = chatBinding.progress;
                                }
                                if (bar != null) {
                                    bar.setVisibility(View.GONE);
                                }

                                // Only status code 2 gets extra handling: a toast, plus a call to
                                // showNotification with argument 3 when ActivityService reports it
                                // is not enabled.
                                if (code == 2) {
                                    ToastUtils.showToastDefaults(WeatherChatActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
                                    ActivityService helper = ActivityServiceAccess.get();
                                    if (!helper.isEnabled()) {
                                        ActivityService notificationHelper = ActivityServiceAccess.get();
                                        notificationHelper.showNotification(WeatherChatActivity.this, 3);
                                    }
                                }
                            });
                        }

                    });
        } catch (Throwable e) {
            // Any failure while building the prompt or opening the chat is printed and not
            // rethrown.
            e.printStackTrace();
        }

    }

    /**
     * Restoring state sends a fresh weather query through the same guards as a button press.
     */
    @Override
    public void onRestoreState(Bundle bundle) {
        bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.sendWeatherQuery();
    }

    public static final class Companion {

        public final void start(Context context) {
            // No task flags are added, so the context must be able to start an activity directly,
            // for example an Activity.
            Intent intent = new Intent(context, WeatherChatActivity.class);
            context.startActivity(intent);
        }

    }

}
