/*
 * Serves the IPrefs Binder interface over this process's SharedPreferences, forwarding each typed
 * get and put to PrefsStore with the context stored at construction. Change notification is
 * tracked per file-and-key pair. registerObserver keeps one ChangeListener per pair in the
 * listeners map, registers it with the preference file, and adds the remote callback to that
 * listener's RemoteCallbackList. unregisterObserver removes the callback and drops the listener
 * once no callbacks are left. registerOnMainThread and unregisterOnMainThread run these changes on
 * the main looper, because the listeners map is a plain HashMap with no locking. Building a stub
 * sets the static initialized flag, which RemotePrefs reads to detect the serving process.
 */
package turW.eee.Wu;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteCallbackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.module.core.support.StringDecoder;

public class PrefsStub extends IPrefs.Stub {
    
    public final Context context;
    /**
     * Set to true by the constructor and never cleared in this class.
     */
    public static boolean initialized = false;

    /**
     * Keyed by prefsName concatenated with key, so ("settings", "theme") maps to "settingstheme"
     * and a null key gives "settingsnull". The strong references held here keep the listeners
     * alive, which matters because SharedPreferences holds its listeners only weakly.
     */
    public final HashMap<String, ChangeListener> listeners = new HashMap<>();

    /**
     * One SharedPreferences listener shared by all remote observers of a single file-and-key pair;
     * a null key watches every key in the file.
     */
    public static final class ChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

        public final String prefsName;
        public final String key;
        public final RemoteCallbackList<PrefsCallback> observers = new RemoteCallbackList<>();

        public ChangeListener(String prefsName, String key) {
            this.prefsName = prefsName;
            this.key = key;
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sp, String k) {
            // A null key matches every change; otherwise only the watched key triggers delivery.
            if (key == null || key.equals(k)) {
                // beginBroadcast takes a snapshot of the live callbacks, so registrations or
                // process deaths during the loop do not disturb it; it must be paired with
                // finishBroadcast.
                int count = observers.beginBroadcast();
                for (int i = 0; i < count; ++i) {
                    // Catching each callback's failure separately keeps one dead or failing
                    // process from stopping delivery to the others.
                    try {
                        observers.getBroadcastItem(i).onPreferenceChanged(prefsName, k);
                    } catch (Exception ignored) {
                    }
                }
                observers.finishBroadcast();
                // With no live callbacks left, the listener removes itself from the file, so later
                // changes no longer reach it until registerObserver adds it again.
                if (count == 0) {
                    sp.unregisterOnSharedPreferenceChangeListener(this);
                }
            }
        }
    }

    /**
     * Bound to the main looper; used to post register and unregister work from Binder threads.
     */
    public Handler handler;

    /**
     * Stores the application context, or the given context when there is none, for all later
     * preference access.
     */
    public PrefsStub(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        this.context = appContext;
        initialized = true;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static entry point used by the Runnable posted in unregisterOnMainThread.
     */
    public static void runUnregisterObserver(PrefsStub stub, String prefsName, String key, PrefsCallback callback) {
        stub.unregisterObserver(prefsName, key, callback);
    }

    /**
     * Static entry point used by the Runnable posted in registerOnMainThread.
     */
    public static void runRegisterObserver(PrefsStub stub, String prefsName, String key, PrefsCallback callback) {
        stub.registerObserver(prefsName, key, callback);
    }

    @Override
    public void putInt(String prefsName, String key, int value) {
        PrefsStore.putInt(context, prefsName, key, value);
    }

    @Override
    public void registerListener(final String prefsName, final String key, final PrefsCallback callback) {
        unregisterOnMainThread(prefsName, key, callback);
    }

    @Override
    public void removeListenerForKey(String prefsName, final PrefsCallback callback) {
        unregisterOnMainThread(prefsName, null, callback);
    }

    @Override
    public int getInt(String prefsName, String key, int defaultValue) {
        return PrefsStore.getInt2(context, prefsName, key, defaultValue);
    }

    /**
     * Does nothing for a null callback or an unknown pair. After removing the callback, it opens a
     * broadcast only to read the live count. When that count is zero, it detaches the listener
     * from the file and drops the map entry.
     */
    public final void unregisterObserver(String prefsName, String key, PrefsCallback callback) {
        if (callback != null) {
            String mapKey = prefsName + key;
            ChangeListener listener = listeners.get(mapKey);
            if (listener == null) {
                return;
            }
            listener.observers.unregister(callback);
            if (listener.observers.beginBroadcast() == 0) {
                // The same name and mode as in registerObserver reach the preference file the
                // listener was registered on.
                SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                sp.unregisterOnSharedPreferenceChangeListener(listener);
                listeners.remove(mapKey);
            }
            // finishBroadcast sits after the if because every beginBroadcast must be closed,
            // including when the count is zero.
            listener.observers.finishBroadcast();
        }
    }

    @Override
    public List<String> getStringList(String prefsName, String key) {
        Set<String> set = PrefsStore.getStringSet2(context, prefsName, key);
        if (set == null || set.isEmpty()) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>();
        result.addAll(set);
        return result;
    }

    @Override
    public void putString(String prefsName, String key, String value) {
        PrefsStore.putString(context, prefsName, key, value);
    }

    /**
     * Sends a whole preference file across processes. Every entry is copied into a Bundle by its
     * type, the Bundle is flattened to bytes, and the bytes go into cell (0,0) of a one-row,
     * one-column window that RemotePrefs.getAllValues reads back. Returns null when the file has
     * no entries.
     */
    @Override
    public CursorWindow getCursorWindow(String prefsName) {
        Map<String, ?> map = PrefsStore.getAll(context, prefsName);
        if (map == null || map.isEmpty()) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String key = entry.getKey();
            Object val = entry.getValue();
            // A null value has no class to choose a Bundle method by, so the entry is left out.
            if (val == null || key == null) {
                continue;
            }

            if (val instanceof String) {
                bundle.putString(key, (String) val);
            } else if (val instanceof Integer) {
                bundle.putInt(key, (Integer) val);
            } else if (val instanceof Long) {
                bundle.putLong(key, (Long) val);
            } else if (val instanceof Float) {
                bundle.putFloat(key, (Float) val);
            } else if (val instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) val);
            } else if (val instanceof List) {
                @SuppressWarnings("unchecked")
                List<String> list = (List<String>) val;
                ArrayList<String> converted = new ArrayList<>(list);
                bundle.putStringArrayList(key, converted);
            } else if (val instanceof Set) {
                @SuppressWarnings("unchecked")
                Set<String> set = (Set<String>) val;
                ArrayList<String> converted = new ArrayList<>();
                converted.addAll(set);
                bundle.putStringArrayList(key, new ArrayList<>(converted));
            }
        }

        // The whole bundle travels as a single blob in a one-cell window
        Parcel parcel = Parcel.obtain();
        // Parcel.marshall bytes are for transport within the device, not for storage; getAllValues
        // unmarshalls them immediately.
        bundle.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();

        String windowName = StringDecoder.decode(new byte[]{29}, new byte[]{});
        CursorWindow window = new CursorWindow(windowName);
        // The column count must be set before allocRow; row 0, column 0 is the only cell.
        window.setNumColumns(1);
        window.allocRow();
        window.putBlob(data, 0, 0);
        return window;
    }

    @Override
    public float getFloat(String prefsName, String key, float defaultValue) {
        return PrefsStore.getFloat2(context, prefsName, key, defaultValue);
    }

    @Override
    public boolean exists(String prefsName, String key) {
        return PrefsStore.containsKey(context, prefsName, key);
    }

    @Override
    public void registerListenerOnMain(final String prefsName, final String key, final PrefsCallback callback) {
        registerOnMainThread(prefsName, key, callback);
    }

    /**
     * Registers directly when already on the main thread and otherwise posts the work, in which
     * case the call returns before the observer is added.
     */
    public final void registerOnMainThread(final String prefsName, final String key, final PrefsCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            registerObserver(prefsName, key, callback);
        } else {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    PrefsStub.runRegisterObserver(PrefsStub.this, prefsName, key, callback);
                }
            });
        }
    }

    /**
     * Creates the pair's listener on first use and registers it with the file on every call.
     * SharedPreferences stores listeners as map keys, so repeating the registration does not
     * duplicate notifications.
     */
    public final void registerObserver(String prefsName, String key, PrefsCallback callback) {
        if (callback != null) {
            String mapKey = prefsName + key;
            ChangeListener listener = listeners.get(mapKey);
            if (listener == null) {
                listener = new ChangeListener(prefsName, key);
                listeners.put(mapKey, listener);
            }
            SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            sp.registerOnSharedPreferenceChangeListener(listener);
            // RemoteCallbackList ignores a callback whose binder is already registered and drops
            // callbacks whose process dies.
            listener.observers.register(callback);
        }
    }

    @Override
    public void clear(String prefsName) {
        PrefsStore.clearPrefs(context, prefsName);
    }

    @Override
    public void putBundle(String prefsName, Bundle bundle) {
        PrefsStore.putBundle(context, prefsName, bundle);
    }

    @Override
    public boolean getBoolean(String prefsName, String key, boolean defaultValue) {
        return PrefsStore.getBoolean3(context, prefsName, key, defaultValue);
    }

    /**
     * Unregisters directly on the main thread and otherwise posts the work, so the observer may
     * still receive a change after this returns.
     */
    public final void unregisterOnMainThread(final String prefsName, final String key, final PrefsCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unregisterObserver(prefsName, key, callback);
        } else {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    PrefsStub.runUnregisterObserver(PrefsStub.this, prefsName, key, callback);
                }
            });
        }
    }

    @Override
    public void putStringList(String prefsName, String key, List<String> values) {
        // Converting to a HashSet drops duplicates and order, so ["a", "b", "a"] is stored as
        // {"a", "b"}; a null list makes addAll throw NullPointerException.
        Set<String> set = new HashSet<>();
        set.addAll(values);
        PrefsStore.putStringSet(context, prefsName, key, set);
    }

    @Override
    public void putAll(String prefsName, Map values) {
        PrefsStore.putAllStrings(context, prefsName, values);
    }

    @Override
    public void putBoolean(String prefsName, String key, boolean value) {
        PrefsStore.putBoolean2(context, prefsName, key, value);
    }

    @Override
    public void remove(String prefsName, String key) {
        PrefsStore.remove(context, prefsName, key);
    }

    @Override
    public void putFloat(String prefsName, String key, float value) {
        PrefsStore.putFloat(context, prefsName, key, value);
    }

    @Override
    public void putLong(String prefsName, String key, long value) {
        PrefsStore.putLong(context, prefsName, key, value);
    }

    @Override
    public void removeListener(final String prefsName, final PrefsCallback callback) {
        registerOnMainThread(prefsName, null, callback);
    }

    @Override
    public long getLong(String prefsName, String key, long defaultValue) {
        return PrefsStore.getLong3(context, prefsName, key, defaultValue);
    }

    @Override
    public String getString(String prefsName, String key, String defaultValue) {
        return PrefsStore.getString4(context, prefsName, key, defaultValue);
    }
}
