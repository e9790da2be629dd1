/*
 * Gives client-side access to preferences held by the process that serves IPrefs, looking the
 * service up through ServiceLocator by a fixed id on each call. Readers fall back to opening the
 * file locally in multi-process mode when the lookup returns nothing or the call throws
 * RemoteException or SecurityException. Writers never fall back: the put methods return whether
 * the service was reached, and clearAll and putBundle return nothing. Adding resolver as a source
 * lets the matching name resolve to a lazily built PrefsStub shared across the process.
 * getAllValues reads a whole file, either directly in the serving process or through the window
 * built by PrefsStub.getCursorWindow.
 */
package turW.eee.Wu;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lib.runtime.binder.ServiceLocator;
import app.module.core.support.StringDecoder;

public final class RemotePrefs {

    /**
     * Returns the local stub for the one name it recognises and null for any other name.
     */
    public static final ServiceLocator.BinderSource resolver = new ServiceLocator.BinderSource() {
        @Override
        public final IBinder getBinder(Context context, String name) {
            String target = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            return target.equals(name) ? getStub(context) : null;
        }
    };

    /**
     * Reads look the service up once through getService, while writes use requireService, which
     * tries twice.
     */
    public static boolean getBoolean2(Context context, String prefsName, String key, boolean defaultValue) {
        try {
            IPrefs service = getService(context);
            if (service != null) {
                return service.getBoolean(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {
            // fall back to reading the preferences directly
        }
        return MultiProcessPrefs.getPrefs(context, prefsName)
                .getBoolean(key, defaultValue);
    }
    
    // Retries the lookup once if the first attempt returned nothing
    public static IPrefs requireService(Context context) {
        IPrefs service = getService(context);
        if (service == null) {
            service = getService(context);
        }
        return service;
    }

    /**
     * Created lazily by getStubInstance and shared by every caller in the process.
     */
    public static PrefsStub stubInstance;

    public static PrefsStub getStub(Context context) {
        return getStubInstance(context);
    }

    /**
     * Adds resolver to ServiceLocator's sources; the context argument is not used.
     */
    public static void registerResolver(Context context) {
        ServiceLocator.addSource(resolver);
    }

    /**
     * A fresh factory on each call turns the binder that ServiceLocator finds into an IPrefs
     * through IPrefs.Stub.asInterface.
     */
    public static IPrefs getService(Context context) {
        String serviceId = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        ServiceLocator.ServiceFactory factory = new ServiceLocator.ServiceFactory() {
            @Override
            public final IInterface asInterface(IBinder binder) {
                return IPrefs.Stub.asInterface(binder);
            }
        };
        return (IPrefs) ServiceLocator.getInterface(context, serviceId, factory);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * stubs.
     */
    public static final PrefsStub getStubInstance(Context context) {
        if (stubInstance == null) {
            synchronized (RemotePrefs.class) {
                if (stubInstance == null) {
                    Context appContext = context.getApplicationContext();
                    if (appContext == null) {
                        appContext = context;
                    }
                    stubInstance = new PrefsStub(appContext);
                }
            }
        }
        return stubInstance;
    }

    /**
     * Returns true once the call reaches the service, and false when no service is found or a
     * RemoteException is thrown; a SecurityException is not caught here, unlike in the readers.
     */
    public static boolean putIntValue(Context context, String prefsName, String key, int value) {
        try {
            IPrefs service = requireService(context);
            if (service != null) {
                service.putInt(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static long getLong2(Context context, String prefsName, String key, long defaultValue) {
        try {
            IPrefs service = getService(context);
            if (service != null) {
                return service.getLong(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {
            // fall back to reading the preferences directly
        }
        return MultiProcessPrefs.getPrefs(context, prefsName)
                .getLong(key, defaultValue);
    }

    public static boolean putLongValue(Context context, String prefsName, String key, long value) {
        try {
            IPrefs service = requireService(context);
            if (service != null) {
                service.putLong(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static boolean putBoolean(Context context, String prefsName, String key, boolean value) {
        try {
            IPrefs service = requireService(context);
            if (service != null) {
                service.putBoolean(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static int getInt3(Context context, String prefsName, String key, int defaultValue) {
        try {
            IPrefs service = getService(context);
            if (service != null) {
                return service.getInt(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {
            // fall back to reading the preferences directly
        }
        return MultiProcessPrefs.getPrefs(context, prefsName)
                .getInt(key, defaultValue);
    }

    /**
     * Returns null when no service is found, the file has no entries, the window has no blob, or
     * the remote call fails.
     */
    public static Map<String, ?> getAllValues(Context context, String prefsName) {
        // In the process that hosts the stub the preferences are read directly
        if (PrefsStub.initialized) {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getAll();
        }

        IPrefs service = getService(context);
        if (service == null) {
            return null;
        }

        CursorWindow window = null;
        try {
            window = service.getCursorWindow(prefsName);
            if (window == null) {
                return null;
            }

            // The stub writes the whole flattened Bundle into this single cell.
            byte[] blob = window.getBlob(0, 0);
            if (blob == null) {
                return null;
            }

            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(blob, 0, blob.length);
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before the Bundle is read.
            parcel.setDataPosition(0);
            Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
            parcel.recycle();

            Map<String, Object> result = new HashMap<>();
            Set<String> keys = bundle.keySet();
            if (keys != null) {
                for (String k : keys) {
                    // Values keep their Bundle types, so string sets arrive as ArrayList.
                    result.put(k, bundle.get(k));
                }
                return result;
            }
            return null;
        } catch (RemoteException ignored) {
        } finally {
            // The window is closed on every path, including the early returns.
            if (window != null) {
                window.close();
            }
        }
        return null;
    }

    /**
     * A missing service or a remote failure is silent, and nothing is cleared locally instead.
     */
    public static void clearAll(Context context, String prefsName) {
        try {
            IPrefs service = getService(context);
            if (service != null) {
                service.clear(prefsName);
            }
        } catch (RemoteException ignored) {
        }
    }

    /**
     * A missing service or a remote failure is silent; the serving side keeps only int, String,
     * long, float and boolean values.
     */
    public static void putBundle(Context context, String prefsName, Bundle bundle) {
        try {
            IPrefs service = getService(context);
            if (service != null) {
                service.putBundle(prefsName, bundle);
            }
        } catch (RemoteException ignored) {
        }
    }

    public static boolean putStringValue(Context context, String prefsName, String key, String value) {
        try {
            IPrefs service = requireService(context);
            if (service != null) {
                service.putString(prefsName, key, value);
                return true;
            }
        } catch (RemoteException e) {
        }
        return false;
    }

    public static String getString2(Context context, String prefsName, String key, String defaultValue) {
        try {
            IPrefs service = getService(context);
            if (service != null) {
                return service.getString(prefsName, key, defaultValue);
            }
        } catch (RemoteException | SecurityException e) {
            // fall back to reading the preferences directly
        }
        return MultiProcessPrefs.getPrefs(context, prefsName)
                .getString(key, defaultValue);
    }

    /**
     * Same as putIntValue, but the success result is discarded.
     */
    @Deprecated
    public static void putIntCompat(Context context, String prefsName, String key, int value) {
        putIntValue(context, prefsName, key, value);
    }
}
