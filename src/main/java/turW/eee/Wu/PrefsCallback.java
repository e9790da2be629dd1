/*
 * Defines a one-method Binder callback that reports a changed preference as its file name and key,
 * using the usual Stub and Proxy split. asInterface hands back the local object when the binder
 * lives in this process, and otherwise wraps the binder in a Proxy that marshals each call into a
 * Parcel. Every proxied call is a synchronous transaction, so it blocks until the other side
 * replies.
 */
package turW.eee.Wu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.module.core.support.StringDecoder;

public interface PrefsCallback extends IInterface {

    public abstract void onPreferenceChanged(String prefsName, String key) throws RemoteException;

    public static abstract class Stub extends Binder implements PrefsCallback {
        public static final String DESCRIPTOR = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        public static PrefsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null local interface means the binder object lives in this process, so it is
            // returned directly and no Parcel is built.
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof PrefsCallback) {
                return (PrefsCallback) iface;
            }
            return new Stub.Proxy(binder);
        }

        public static final class Proxy implements PrefsCallback {

            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void onPreferenceChanged(String prefsName, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side reads the token first, then the two strings, so this
                    // write order is the wire format.
                    data.writeInterfaceToken(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    data.writeString(prefsName);
                    data.writeString(key);
                    // transaction code of onPreferenceChanged
                    remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // so remote failures surface here.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
