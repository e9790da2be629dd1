/*
 * Tracks activity starts and stops to send start and screen events, and tells SessionMonitor when
 * the app's activities come and go. onActivityStarted counts the activity, gives it a token (the
 * start time in milliseconds as text) kept in activityTokens, and starts a trace on the shared
 * EventSender under that token. onActivityStopped removes the token and passes it to
 * sendScreenEvent. A start event is sent for trackable activities on the first start, on a new
 * calendar day, or once no session is marked and more than five minutes have passed since
 * lastSessionTime. lastSessionTime changes only when the per-process count reaches zero.
 */
package sdk.analytics.core.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import app.module.core.support.StringDecoder;
import monitor.session.SessionMonitor;
import sdk.analytics.core.tracking.internal.client.EventSender;
import sdk.stats.core.util.SettingsStore;
import sdk.stats.core.util.PrefsStore;
import host.base.env.AppEnv;

/**
 * 类说明：实现lifecycle的回调来自动进行event的埋点
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds canonical class names read by isTrackable; listed activities send no start event but
     * are still counted and still get tokens.
     */
    public static HashSet<String> excludedActivities = new HashSet<String>(10);
    public static boolean firstLaunch = true;
    /**
     * Time of the last stop that brought the process count to zero; it is 0 until then, so the
     * first five-minute check always passes.
     */
    public long lastSessionTime;
    /**
     * 是否已经开始了一个seesion
     */
    public static boolean sessionStarted = false;
    /**
     * 当前的activity数量
     */
    public AtomicInteger activityCount = new AtomicInteger(0);
    /**
     * Keyed by Activity instance, filled on start and emptied on stop, so an activity that is
     * never stopped stays here.
     */
    public HashMap<Activity, String> activityTokens = new HashMap<>(20);

    public synchronized static final boolean isTrackable(Activity activity) {
        // An anonymous or local class has a null canonical name, which matches no entry in the set
        // and so counts as trackable.
        return !excludedActivities.contains(activity.getClass().getCanonicalName());
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    public static void resetSession() {
        sessionStarted = false;
    }


    public final void sendStartEvent(String page_name, String app_status) {
        Bundle bundle = new Bundle();
        // Each value goes under its own key from StringDecoder, and the bundle is sent through the
        // shared Tracker.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnv.getDeviceToken());
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), page_name);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), app_status);
        EventReporter.getInstance().report(84019829, bundle);

    }

    public final void reportActivityStop(final Activity activity, String token) {
        sendScreenEvent(activity, token);

        // This extra notification is the only thing that sets this method apart from
        // recordActivityLeave.
        SessionMonitor.get().notifyState(1048642);
    }

    /**
     * 发送屏幕事件
     */
    public final void sendScreenEvent(Activity activity, String token) {
        //活动的界面
        String name = activity.getClass().getCanonicalName();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        EventSender sender = EventReporter.getInstance().getSender();
        // The token is set before the enabled check, so it is set even when nothing is sent.
        sender.withTraceId(token);

        if (SettingsStore.isEnabled()) {
            //只记录正常范围的数据
            Bundle arg = sender.attachTraceId(bundle);
            // The stay time comes from the bundle returned by attachTraceId; values below 300 ms
            // or above 21600000 ms (six hours) are dropped without sending.
            long stayTime = arg.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (stayTime < 300L) {
                return;
            }
            if (stayTime > 21600000L) {
                return;
            }
            //上报数据
            sender.sendEvent(84040821, bundle);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Read before the increment below, so zero here means this tracker has no started activity
        // yet.
        if (activityCount.get() == 0) {
            //一个新的seesion的开始
            SessionMonitor.get().onSessionStart();
        }
        if (isTrackable(activity)) {
            if (firstLaunch) {
                //第一次启动
                sendStartEvent(activity.getClass().getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                firstLaunch = false;
                sessionStarted = true;
            } else {
                // isNewDay also stores today's date, and it is not called on the first start, so
                // the stored day is first written on a later start.
                if (isNewDay()) {
                    sendStartEvent(activity.getClass().getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sessionStarted = true;
                } else if (!sessionStarted) {
                    long currentTime = System.currentTimeMillis();
                    // Example: lastSessionTime 1000000 and now 1400000 give 400000 > 300000, so a
                    // start event is sent; a negative gap, from a clock set back, also sends one.
                    if ((currentTime - lastSessionTime > 300000L) || currentTime - lastSessionTime < 0L) {
                        sendStartEvent(activity.getClass().getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sessionStarted = true;
                    }
                }

            }
        }
        if (activityCount.get() == 0) {
            SessionMonitor.get().notifyState(2097152);
        }
        // SessionMonitor's returned count is ignored here; only onActivityStopped uses it.
        updateProcessCount(activityCount.incrementAndGet());

        // Two starts within the same millisecond get the same token text.
        String token = String.valueOf(System.currentTimeMillis());
        activityTokens.put(activity, token);

        EventSender sender = EventReporter.getInstance().getSender();
        sender.prepare();
        sender.startTrace(token);

    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
    }


    @Override
    public synchronized void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented first, so the last stop passes 0 to updateProcessCount.
        int count = activityCount.decrementAndGet();

        String token = activityTokens.remove(activity);

        // The branch uses the count SessionMonitor returns for this process id, not the local
        // counter.
        int processCount = updateProcessCount(count);
        if (processCount == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 512);
            SessionMonitor.get().sendMessage(bundle);

            long timestamp = System.currentTimeMillis();
            long duration = timestamp - lastSessionTime;
            // Example: the last background at 0 and this stop at 30000 gives 30000 ≤ 60000, so
            // only the screen event is sent; a larger or negative gap also notifies SessionMonitor
            // through reportActivityStop.
            if (duration >= 0L && duration <= 60000L) {
                recordActivityLeave(activity, token);
            } else {
                reportActivityStop(activity, token);
            }
            SessionMonitor.get().notifyState(2048);
            // Updated after the comparison above, so the next gap is measured from this stop.
            lastSessionTime = timestamp;
            SessionMonitor.get().onSessionEnd();
        } else {
            recordActivityLeave(activity, token);
        }
    }

    public final void recordActivityLeave(final Activity activity, String token) {
        sendScreenEvent(activity, token);
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    /**
     * 根据时间判断是不是新的一天
     */
    public final boolean isNewDay() {
        boolean newDay = false;
        Calendar calendar;
        try {
            // If the time zone lookup throws, the method returns false and the stored day stays
            // the same.
            calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return newDay;
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today = calendar.getTimeInMillis();

        // The stored default is 0, so the first call returns true and writes today's midnight, and
        // later calls on the same day return false.
        long old = PrefsStore.getLong2(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        if (today != old) {
            PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), today);
        }
        newDay = today != old;
        return newDay;
    }

    public final int updateProcessCount(int count) {
        // The process id lets SessionMonitor keep a separate count for each process.
        return SessionMonitor.get().updateActivityCount(android.os.Process.myPid(), count);
    }
}
