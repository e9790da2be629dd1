/*
 * Keeps one process-wide EquitySession in step with records fetched from the server or restored
 * from preferences. launchSync runs runSync on a background executor, which collects records,
 * merges them through the lazily built EquityMerger and passes the bundle to updateState.
 * updateState applies the bundle to the session unless it matches what the session already holds.
 * observeState hooks onSessionChanged onto the session, so each change posts message 1099 to a
 * main-looper Handler, whose handleMessage hands the session to every registered listener.
 */
package app.feature.sync;

import app.module.core.support.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import app.core.base.callback.ResultCallback;
import app.feature.sync.config.Endpoints;
import app.sdk.core.net.ApiException;
import app.analytics.core.events.EventBuilder;
import app.analytics.core.events.EventLog;
import app.equity.data.model.EquityTimesEntry;
import app.equity.data.model.EquityEndRecord;
import app.StringDecoder.data.model.EquityBundle;
import app.module.equity.resolve.EquityMerger;
import app.feature.sync.source.RecordSource;
import app.client.common.util.PrefsHelper;
import app.feature.sync.util.TimingLogger;

import kotlin.Unit;

import runtime.app.context.AppContext;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

/** Holds the shared equity session, loads and syncs its record and notifies listeners on the main thread. */
public final class SyncManager {

    /**
     * Log tag given to the EventLog calls in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final SyncManager INSTANCE = new SyncManager();

    /**
     * The one shared session: every method here reads and writes this object, so listeners and
     * getSession see the same instance.
     */
    public static EquitySession session = new EquitySession();

    /**
     * SyncManager$StoreInitializer builds the EquityMerger on the first getSettings call, and
     * later calls reuse it.
     */
    public static final kotlin.Lazy settingsLazy = kotlin.LazyKt.lazy(SyncManager$StoreInitializer.INSTANCE);

    /**
     * Bound to the main looper, so handleMessage and the listener callbacks run on the main
     * thread, whatever thread posts the message.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), SyncManager::handleMessage);

    /**
     * Called by handleMessage in insertion order; duplicates are allowed, so a listener added
     * twice is called twice.
     */
    public static final List<ResultCallback> listeners = new ArrayList<>();

    /**
     * Observer registered by observeState; it logs the session's end time and times, then
     * deactivates the session unless the update argument equals one fixed decoded string.
     */
    public static final void onSessionChanged(Observable observable, Object update) {
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + session.describe()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getEndTime() + "," + session.getTimes(),
                TAG);
        if (!Objects.equals(update, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            session.setActive(false);
        }
        // 1099: session changed, listeners are told on the main thread
        handler.removeMessages(1099);
        handler.sendMessage(handler.obtainMessage(1099));
    }

    public static final boolean handleMessage(Message message) {
        // Other message codes are ignored but still reported as handled by returning true, so the
        // Handler's own handleMessage is never reached.
        if (message.what == 1099) {
            for (ResultCallback listener : listeners) {
                listener.onResult(session);
            }
        }
        return true;
    }

    /**
     * Runs on a background thread from launchSync and blocks while records are collected; any
     * exception is logged with its elapsed time instead of being thrown, and the method returns
     * Unit.
     */
    public static final Unit runSync(RecordSource source) {
        long started = 0L;
        try {
            // lets the checked exception be caught, the calls below do not declare it
            if (false) {
                throw (ApiException) null;
            }
            // When logged out, the session is cleared, a logout event is sent and the sync stops,
            // unless the account id is present but of length zero, in which case the fetch goes
            // ahead.
            if (!AccountStore.Companion.getInstance().isLoggedIn()) {
                boolean emptyAccount = false;
                if (AccountStore.Companion.getInstance().getAccountId() != null) {
                    CharSequence accountId = AccountStore.Companion.getInstance().getAccountId();
                    emptyAccount = accountId.length() == 0;
                }
                if (!emptyAccount) {
                    INSTANCE.updateState(null);
                    EventBuilder logEvent = new EventBuilder();
                    logEvent.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logEvent.setScreenName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logEvent.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logEvent.build().send();
                    return Unit.INSTANCE;
                }
            }
            EventLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
            started = System.currentTimeMillis();
            List records = source.collectRecords();
            TimingLogger.log(System.currentTimeMillis() - started, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 12, null);
            EventLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + records, TAG);
            EquityBundle remoteRecord = new EquityBundle();
            // A null result leaves an empty EquityBundle, which still goes through updateState.
            if (records != null) {
                remoteRecord = INSTANCE.getSettings().mergeAll(records);
            }
            INSTANCE.updateState(remoteRecord);
            String json = new Gson().toJson(remoteRecord);
            // hasContent is false only when the serialized bundle equals one fixed decoded string;
            // in that case the json and the screen name sent are swapped for other fixed strings.
            boolean hasContent = !Objects.equals(json, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + hasContent, TAG);
            EventBuilder logEvent2 = new EventBuilder();
            logEvent2.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent2.setTimestamp(System.currentTimeMillis());
            logEvent2.setLabel(String.valueOf(INSTANCE.getSettings().currentUserId()));
            if (!hasContent) {
                json = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            logEvent2.setSource(json);
            logEvent2.setMessage(String.valueOf(AccountStore.Companion.getInstance().getAccountId()));
            String str2 = hasContent ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            logEvent2.setScreenName(str2);
            logEvent2.build().send();
        } catch (ApiException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - started;
            String code = String.valueOf(e.getCode());
            String errorMessage = e.getErrorMessage();
            TimingLogger.logError(elapsed, StringDecoder.decode(new byte[]{}, new byte[]{}), code, errorMessage);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(e.getCode());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String message = e.getErrorMessage();
            builder.append(message).toString();
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - started;
            String errorMessage = e.getMessage();
            TimingLogger.logError(elapsed, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    errorMessage);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String message = e.getMessage();
            builder.append(message).toString();
        }
        return Unit.INSTANCE;
    }

    public final EquityMerger getSettings() {
        return (EquityMerger) settingsLazy.getValue();
    }

    public final void launchSync() {
        // runSync runs on the bolts background executor, so launchSync returns at once.
        RecordSource source = new RecordSource(null, null, null, Endpoints.INSTANCE.getBaseUrl(), null, 23, null);
        Task.BACKGROUND_EXECUTOR.execute(() -> runSync(source));
    }

    public final void syncIfReady() {
        CharSequence accountId = AccountStore.Companion.getInstance().getAccountId();
        // A sync needs both a logged-in account and a non-empty id; in any other case reset clears
        // the session.
        if (AccountStore.Companion.getInstance().isLoggedIn() && accountId != null && accountId.length() > 0) {
            launchSync();
        } else {
            reset();
        }
    }

    public final void reset() {
        // A null bundle never matches the current session, so this always reaches
        // applyRecord(null).
        updateState(null);
    }

    public final void removeListener(ResultCallback listener) {
        // remove drops only the first occurrence, so a listener that was added twice stays
        // registered once after one call.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public final void enable() {
        session.setActive(true);
    }

    public final void updateState(EquityBundle user) {
        boolean isSame;
        EquityEndRecord endRecord;
        // Example: the session has end time 500 and times 3. A bundle whose end record says 500,
        // whose times record says 3 and whose white equity is null is skipped with a log; times 4,
        // another end time or a non-null white equity gets applied.
        if (user != null && (endRecord = user.getEndRecord()) != null && endRecord.getEndTime() == session.getEndTime()) {
            isSame = true;
        } else {
            isSame = false;
        }
        if (isSame) {
            EquityTimesEntry model = user.getTimesRecord();
            boolean hasAccess = model != null && model.getTimes() == session.getTimes();
            if (hasAccess && user.getWhiteEquity() == null) {
                EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TAG);
                return;
            }
        }
        session.applyRecord(user);
    }

    public final void addListener(ResultCallback listener) {
        listeners.add(listener);
    }

    public final EquitySession getSession() {
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + session.describe()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getEndTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getTimes(), TAG);
        // Returns the shared instance itself, so changes made by callers affect the session that
        // every other method sees.
        return session;
    }

    public final void observeState() {
        // Session changes reach onSessionChanged, and through it the listeners, only after this
        // registration.
        session.addObserver(SyncManager::onSessionChanged);
    }

    public final void loadSettings() {
        // Falls back to an empty string when nothing is stored; Gson returns null for empty input,
        // so the session then gets applyRecord(null).
        String json = PrefsHelper.getString(PrefsHelper.prefsName,
                AppContext.getContext(), PrefsHelper.prefsKey, "");
        try {
            EquityBundle record = new Gson()
                    .fromJson(json, EquityBundle.class);
            // Applied directly, without updateState's check that skips unchanged records.
            session.applyRecord(record);
            String summary = StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getRecord();
        } catch (Exception e) {
            // Malformed json is only printed, and the session keeps whatever it held before.
            e.printStackTrace();
            String error = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        }
    }
}
