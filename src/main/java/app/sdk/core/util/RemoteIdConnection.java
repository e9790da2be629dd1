/*
 * Obtains an identifier string and a boolean flag and stores them in static fields shared by all
 * instances. fetchRemoteInfo first asks RemoteProbe; if that yields no id, it binds to a service
 * in another package. When the connection arrives, onServiceConnected reads the id and the flag
 * through two raw Binder transactions and unbinds at once. When the package is missing or
 * disabled, or binding throws, a fallback string from Decryptor becomes the id instead.
 */
package app.sdk.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

public class RemoteIdConnection implements ServiceConnection {

    /**
     * Once this is non-empty, fetchRemoteInfo returns without any new lookup.
     */
    public static String remoteId;
    public static boolean remoteEnabled;
    public final Context context;
    /**
     * Volatile because the service callbacks set and clear it while the query methods read it,
     * possibly on other threads.
     */
    public volatile IBinder binder;

    public RemoteIdConnection(Context context) {
        this.context = context;
    }

    public void fetchRemoteInfo() {
        if (TextUtils.isEmpty(remoteId)) {
            RemoteProbe probe = new RemoteProbe();
            // The probe's flag is stored even when its id turns out empty and binding follows.
            if (probe.isAvailable(context)) {
                remoteId = probe.id;
                remoteEnabled = probe.enabled;
                if (!TextUtils.isEmpty(remoteId)) {
                    return;
                }
            }
            bindRemoteService();
        }
    }

    public final void bindRemoteService() {
        String fallbackId;
        if (AppInfo.isInstalled(context, codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))
                && isPackageEnabled(context, codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setPackage(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                // Binding is asynchronous; returning here leaves remoteId unchanged until
                // onServiceConnected runs.
                context.getApplicationContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
                return;
            } catch (Exception e) {
                fallbackId = codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            fallbackId = codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        remoteId = fallbackId;
    }

    public boolean queryRemoteFlag() {
        if (binder != null) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                request.writeInterfaceToken(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // Transaction code 2 carries an int argument of 1. A non-zero int in the reply
                // means true; any failure, or a missing binder, gives false.
                request.writeInt(1);
                binder.transact(2, request, reply, 0);
                // readException rethrows an exception that the remote side wrote into the reply,
                // which then lands in the catch below.
                reply.readException();
                return reply.readInt() != 0;
            } catch (Exception e) {
            } finally {
                reply.recycle();
                request.recycle();
            }
        }
        return false;
    }

    public final boolean isPackageEnabled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (Exception e) {
            return false;
        }
    }

    public String queryRemoteId() {
        if (binder != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String result = null;
            try {
                data.writeInterfaceToken(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // Transaction code 1 carries only the interface token; the reply string, or null
                // on failure, is the result.
                binder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
            } catch (Exception e) {
            } finally {
                try {
                    reply.recycle();
                    data.recycle();
                } catch (Exception e) {
                }
            }
            return result;
        }
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The id is queried before the flag over the same binder. Unbinding right afterwards makes
        // each bind a single exchange.
        binder = service;
        remoteId = queryRemoteId();
        remoteEnabled = queryRemoteFlag();
        unbindRemoteService();
    }

    public final void unbindRemoteService() {
        try {
            context.getApplicationContext().unbindService(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the binder makes later queries return their defaults instead of calling a dead
        // connection.
        binder = null;
    }
}
