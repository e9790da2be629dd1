/*
 * Static helpers that put their arguments into a Bundle and send it through one lazily built
 * Tracker's EventSender, calling prepare() before each sendEvent. Each send returns early when
 * SettingsStore.isEnabled() is false. sendEventWithBundle and sendIntEvent also need the
 * TRACKING_SWITCH preference to be exactly 1; its default of 0 keeps them off.
 * ActivityLifecycleTracker uses the same Tracker through getInstance.
 */
package sdk.analytics.core.tracking;

import android.os.Bundle;

import app.module.core.support.StringDecoder;
import sdk.analytics.core.ConfigKeys;
import sdk.stats.core.util.PrefsStore;
import sdk.analytics.core.tracking.event.builder.EventBuilder;
import sdk.analytics.core.tracking.internal.client.EventSender;
import sdk.analytics.core.tracking.internal.client.Tracker;
import sdk.stats.core.util.SettingsStore;
import runtime.app.context.AppContext;

/**
 * 类说明：事件上报，便于发送事件
 */
public class EventReporter {

    /**
     * Built once by getInstance; as a public field it can also be set directly, and getInstance
     * then keeps the assigned value.
     */
    public static Tracker instance;

    /**
     * 发送五个字符串事件
     */
    public static void sendFiveStringEvent(String one, String two, String three,
                                           String four, String five) {
        // Checked before the bundle is built, so a disabled setting does no further work.
        if (!SettingsStore.isEnabled()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), one);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), two);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), three);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), four);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), five);
        EventSender sender = getInstance().getSender();
        sender.prepare();
        sender.sendEvent(67276405, bundle);

    }

    /**
     * 发送详细的事件，包含多个参数
     */
    public static void sendDetailedEvent(String event_id, String category, int num_session_background,
                                         int prev_time,
                                         long time_in_activity,
                                         long time_in_foreground,
                                         long time_user_data_set,
                                         long app_intent_flags,
                                         String app_intent_date,
                                         String app_intent_extra,
                                         long app_intent_type,
                                         long curday,
                                         long curmonth,
                                         long curweekZ,
                                         long curyearZ,
                                         long eventid,
                                         String last_update,
                                         String page_name,
                                         String prev_page_name) {
        if (!SettingsStore.isEnabled()) {
            return;
        }

        Bundle bundle = new Bundle();

        // Seven strings, two ints and ten longs are each put under their own key; Bundle entries
        // are typed, so a reader must use the matching getter or get a default value back.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), event_id);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), num_session_background);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), prev_time);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time_in_activity);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time_in_foreground);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time_user_data_set);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), app_intent_flags);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), app_intent_date);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), app_intent_extra);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), app_intent_type);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), curday);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), curmonth);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), curweekZ);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), curyearZ);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), eventid);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), last_update);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), page_name);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), prev_page_name);

        EventSender sender = getInstance().getSender();
        sender.prepare();
        sender.sendEvent(84017781, bundle);

    }

    /**
     * 采用bundle的方式上报
     */
    public static void sendEventWithBundle(int id, Bundle bundle) {
        // Any switch value other than 1, including a missing one, blocks the event.
        if (PrefsStore.getDefaultLong(ConfigKeys.TRACKING_SWITCH, 0L) != 1L ||
                !SettingsStore.isEnabled()) {
            return;
        }


        // A null bundle is replaced; a bundle from the caller is changed in place by the put
        // below.
        if (null == bundle) {
            bundle = new Bundle();
        }

        // sendIntEvent uses the same event id, 67253109, so this int is what tells the events
        // apart.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        EventSender sender = getInstance().getSender();
        sender.prepare();
        sender.sendEvent(67253109, bundle);
    }

    /**
     * 直接传整数事件id统计
     */
    public static void sendIntEvent(int id) {

        if (PrefsStore.getDefaultLong(ConfigKeys.TRACKING_SWITCH, 0L) != 1L
                || !SettingsStore.isEnabled()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        EventSender sender = getInstance().getSender();
        sender.prepare();
        sender.sendEvent(67253109, bundle);

    }


    /**
     * 获取事件上传的实例
     */
    public static Tracker getInstance() {
        // Checked again inside the lock so two threads that both saw null build only one Tracker.
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = EventBuilder.forTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        return instance;
    }
}
