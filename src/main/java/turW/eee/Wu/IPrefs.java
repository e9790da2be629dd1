/*
 * Provides a Binder IPC contract for reading and writing named key-value preference data across
 * processes. Values can be strings, string lists, numbers, booleans, whole maps or bundles, and
 * callers can register change callbacks. A caller gets an IPrefs from Stub.asInterface: in the
 * same process it is the Stub itself, otherwise a Proxy that packs each call into a Parcel and
 * sends it with a fixed transaction code. On the serving side, Stub.onTransact reads the arguments
 * back in the same order, calls the abstract method and writes the reply. Each pair of Proxy
 * writer and onTransact reader must stay in step, in both argument order and code number, or
 * values will be misread.
 */
package turW.eee.Wu;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import app.module.core.support.StringDecoder;

/**
 * Each method maps to one transaction code, 1 to 22 in declaration order, except the last two,
 * which swap: removeListener uses 20 and removeListenerForKey uses 22. Renumbering or reordering a
 * method means changing both the Proxy method and the matching onTransact case.
 */
public interface IPrefs extends IInterface {

	/**
	 * Transaction 1. The window comes back behind an int presence flag, so a null result is sent
	 * as 0 and read back as null.
	 */
	CursorWindow getCursorWindow(String str) throws RemoteException;

	/**
	 * Transaction 2. The third string is sent unchanged to the implementation, and whatever string
	 * it returns, null included, is passed back.
	 */
	String getString(String str, String str2, String str3) throws RemoteException;

	List<String> getStringList(String str, String str2) throws RemoteException;

	/**
	 * Transactions 4 to 7 follow one pattern: two strings, then a primitive sent in its own Parcel
	 * type. The reply is the implementation's return value of that type.
	 */
	int getInt(String str, String str2, int i) throws RemoteException;

	long getLong(String str, String str2, long j) throws RemoteException;

	float getFloat(String str, String str2, float f) throws RemoteException;

	boolean getBoolean(String str, String str2, boolean z) throws RemoteException;

	/**
	 * Transactions 8 to 12 mirror the getters. They take two strings and a value, and reply with
	 * nothing but the exception status.
	 */
	void putString(String str, String str2, String str3) throws RemoteException;

	void putInt(String str, String str2, int i) throws RemoteException;

	void putLong(String str, String str2, long j) throws RemoteException;

	void putFloat(String str, String str2, float f) throws RemoteException;

	void putBoolean(String str, String str2, boolean z) throws RemoteException;

	/**
	 * Transaction 13. The list is written with writeStringList and rebuilt on the serving side as
	 * a new ArrayList.
	 */
	void putStringList(String str, String str2, List<String> list) throws RemoteException;

	void remove(String str, String str2) throws RemoteException;

	/**
	 * Transaction 15. The raw Map is written with writeMap, so every key and value must be a type
	 * Parcel can write.
	 */
	void putAll(String str, Map map) throws RemoteException;

	/**
	 * Transaction 16. A null bundle is allowed and travels as a 0 marker with no bundle data.
	 */
	void putBundle(String str, Bundle bundle) throws RemoteException;

	void clear(String str) throws RemoteException;

	boolean exists(String str, String str2) throws RemoteException;

	/**
	 * Transactions 19 to 22 pass the callback as its binder, so the serving side receives its own
	 * PrefsCallback wrapper rather than the caller's object.
	 */
	void registerListenerOnMain(String str, String str2, PrefsCallback callback) throws RemoteException;

	void removeListener(String str, PrefsCallback callback) throws RemoteException;

	void registerListener(String str, String str2, PrefsCallback callback) throws RemoteException;

	void removeListenerForKey(String str, PrefsCallback callback) throws RemoteException;

	/**
	 * Server-side base: an implementation extends Stub, supplies the IPrefs methods, and receives
	 * incoming calls through onTransact.
	 */
	abstract class Stub extends Binder implements
			IPrefs {

		/**
		 * Returns null for a null binder. Otherwise it prefers the local object registered under
		 * the descriptor, so same-process calls skip parceling. Anything else is wrapped in a
		 * Proxy.
		 */
		public static IPrefs asInterface(IBinder b) {
			if (b == null) {
				return null;
			}
			// queryLocalInterface only finds an object if the same descriptor was attached with
			// attachInterface, as the Stub constructor does.
			IInterface inft = b.queryLocalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (inft != null && (inft instanceof IPrefs)) {
				return (IPrefs) inft;
			}
			// A remote or unrecognised binder: every call will go through transact.
			return new Proxy(b);
		}

		public Stub() {
			// Registers this object under the descriptor, so that asInterface on this binder in
			// the same process returns it directly.
			attachInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		@Override
		public IBinder asBinder() {
			// The Stub is itself the Binder, so it is its own binder handle.
			return this;
		}

		@Override
		public boolean onTransact(int transId, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			// interface descriptor, decoded at runtime
			String desc = StringDecoder.decode(new byte[]{}, new byte[]{});
			// z is a shared scratch flag for the two boolean replies (cases 7 and 18). Each case
			// returns before another can see its value.
			boolean z = false;
			// Codes must match the numbers used by the Proxy methods below. An unknown code falls
			// through to the Binder default.
			switch (transId) {
				case 1:
					// enforceInterface checks the interface token the Proxy wrote first and throws
					// SecurityException if it does not match desc. It also moves the read position
					// past the token, so the argument reads below begin at the first real
					// argument.
					data.enforceInterface(desc);
					CursorWindow _result = getCursorWindow(data.readString());
					// The no-exception marker must come before the result, because Proxy calls
					// readException before reading any value.
					reply.writeNoException();
					// Presence flag: 1 means a CursorWindow follows, 0 means null, matching the
					// check in Proxy.getCursorWindow.
					if (_result != null) {
						reply.writeInt(1);
						// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
						// as a return value being written into the reply.
						_result.writeToParcel(reply, 1);
					} else {
						reply.writeInt(0);
					}
					return true;
				case 2:
					data.enforceInterface(desc);
					String _result2 = getString(data.readString(), data.readString(), data.readString());
					reply.writeNoException();
					reply.writeString(_result2);
					return true;
				case 3:
					data.enforceInterface(desc);
					List<String> _result3 = getStringList(data.readString(), data.readString());
					reply.writeNoException();
					reply.writeStringList(_result3);
					return true;
				case 4:
					data.enforceInterface(desc);
					int _result4 = getInt(data.readString(), data.readString(), data.readInt());
					reply.writeNoException();
					reply.writeInt(_result4);
					return true;
				case 5:
					data.enforceInterface(desc);
					long _result5 = getLong(data.readString(), data.readString(), data.readLong());
					reply.writeNoException();
					reply.writeLong(_result5);
					return true;
				case 6:
					data.enforceInterface(desc);
					float _result6 = getFloat(data.readString(), data.readString(), data.readFloat());
					reply.writeNoException();
					reply.writeFloat(_result6);
					return true;
				case 7:
					data.enforceInterface(desc);
					// Booleans travel as ints: any nonzero int reads as true, and Proxy.getBoolean
					// sends 1 or 0.
					boolean _result7 = getBoolean(data.readString(), data.readString(), data.readInt() != 0);
					reply.writeNoException();
					if (_result7) {
						z = true;
					}
					// Writes 1 for true and 0 for false, which Proxy.getBoolean turns back into a
					// boolean with != 0.
					reply.writeInt(z ? 1 : 0);
					return true;
				case 8:
					data.enforceInterface(desc);
					putString(data.readString(), data.readString(), data.readString());
					reply.writeNoException();
					return true;
				case 9:
					data.enforceInterface(desc);
					putInt(data.readString(), data.readString(), data.readInt());
					reply.writeNoException();
					return true;
				case 10:
					data.enforceInterface(desc);
					putLong(data.readString(), data.readString(), data.readLong());
					reply.writeNoException();
					return true;
				case 11:
					data.enforceInterface(desc);
					putFloat(data.readString(), data.readString(), data.readFloat());
					reply.writeNoException();
					return true;
				case 12:
					data.enforceInterface(desc);
					putBoolean(data.readString(), data.readString(), data.readInt() != 0);
					reply.writeNoException();
					return true;
				case 13:
					data.enforceInterface(desc);
					// createStringArrayList rebuilds the list from the writeStringList data sent
					// by Proxy.putStringList.
					putStringList(data.readString(), data.readString(), data.createStringArrayList());
					reply.writeNoException();
					return true;
				case 14:
					data.enforceInterface(desc);
					remove(data.readString(), data.readString());
					reply.writeNoException();
					return true;
				case 15:
					data.enforceInterface(desc);
					// The class loader of the Stub's runtime class is used to resolve any
					// Parcelable values held in the map.
					putAll(data.readString(), data.readHashMap(getClass().getClassLoader()));
					reply.writeNoException();
					return true;
				case 16:
					data.enforceInterface(desc);
					// Reads the 0/1 marker written by Proxy.putBundle. The bundle is unparcelled
					// only when the marker is nonzero, otherwise null is passed.
					putBundle(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
					reply.writeNoException();
					return true;
				case 17:
					data.enforceInterface(desc);
					clear(data.readString());
					reply.writeNoException();
					return true;
				case 18:
					data.enforceInterface(desc);
					boolean _result9 = exists(data.readString(), data.readString());
					reply.writeNoException();
					if (_result9) {
						z = true;
					}
					reply.writeInt(z ? 1 : 0);
					return true;
				case 19:
					data.enforceInterface(desc);
					// The callback arrives as a binder and is turned back into a PrefsCallback
					// before the implementation sees it.
					registerListenerOnMain(data.readString(), data.readString(), PrefsCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				case 20:
					data.enforceInterface(desc);
					removeListener(data.readString(), PrefsCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				case 21:
					data.enforceInterface(desc);
					registerListener(data.readString(), data.readString(), PrefsCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				case 22:
					data.enforceInterface(desc);
					removeListenerForKey(data.readString(), PrefsCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				// A descriptor query: the reply is the descriptor string alone, with no interface
				// check and no exception marker.
				case IBinder.INTERFACE_TRANSACTION:
					reply.writeString(desc);
					return true;
				default:
					// Codes not handled here go to Binder's own handling, which returns false for
					// unknown codes.
					return super.onTransact(transId, data, reply, flags);
			}
		}

		/**
		 * Client side: turns each IPrefs call into one synchronous transaction on the remote
		 * binder.
		 */
		public static final class Proxy implements IPrefs {
			/**
			 * The binder all transactions go to. It is set once by the constructor and never
			 * changed here.
			 */
			public IBinder remote;

			public Proxy(IBinder b) {
				remote = b;
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}

			@Override
			public final CursorWindow getCursorWindow(String name)
					throws RemoteException {
				// Parcels come from a shared pool and must be recycled, which the finally block
				// does even when transact or readException throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					// The token must be the first thing written, because onTransact checks it with
					// enforceInterface before reading arguments.
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					// Flag 0 makes the call two-way, so transact waits for the reply parcel to be
					// filled.
					remote.transact(1, data, reply, 0);
					// Rethrows any exception the serving side reported. It must come before
					// reading the result.
					reply.readException();
					// Reads the presence flag written by onTransact case 1, and only then the
					// window data.
					return reply.readInt() != 0 ? CursorWindow.CREATOR.createFromParcel(reply) : null;
				} finally {
					// Both parcels go back to the pool here. Nothing read from reply may be kept
					// as a reference to the parcel itself.
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final String getString(String name, String key,
					String defValue) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeString(defValue);
					remote.transact(2, data, reply, 0);
					reply.readException();
					// Returns the string as written by onTransact case 2, null included.
					return reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final List<String> getStringList(String name, String key)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					remote.transact(3, data, reply, 0);
					reply.readException();
					// Rebuilds the reply list as a new ArrayList, or null if the serving side
					// wrote a null list.
					return reply.createStringArrayList();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final int getInt(String name, String key, int defValue)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					// The default travels as a plain int after the two strings, in the order
					// onTransact case 4 reads it.
					data.writeInt(defValue);
					remote.transact(4, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final long getLong(String name, String key, long defValue)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeLong(defValue);
					remote.transact(5, data, reply, 0);
					reply.readException();
					return reply.readLong();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final float getFloat(String name, String key, float defValue)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeFloat(defValue);
					remote.transact(6, data, reply, 0);
					reply.readException();
					return reply.readFloat();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final boolean getBoolean(String name, String key,
					boolean defValue) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{-23, -5, -31, -89, -18, -26, -21, -20, -10, -27, -25, -25, -29, -3, -88, -6, -18, -24, -12, -20, -30, -7, -12, -20, -32, -89, -49, -54, -12, -26, -11, -6, -42, -5, -23, -22, -29, -6, -11, -38, -18, -24, -12, -20, -30, -39, -12, -20, -32}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					// The boolean is encoded as 1 or 0, because onTransact case 7 reads it with
					// readInt() != 0.
					data.writeInt(defValue ? 1 : 0);
					remote.transact(7, data, reply, 0);
					reply.readException();
					// Any nonzero reply int counts as true.
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putString(String name, String key, String value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeString(value);
					remote.transact(8, data, reply, 0);
					// Setters have no result, but readException still surfaces remote failures as
					// exceptions here.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putInt(String name, String key, int value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeInt(value);
					remote.transact(9, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putLong(String name, String key, long value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeLong(value);
					remote.transact(10, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putFloat(String name, String key, float value)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeFloat(value);
					remote.transact(11, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putBoolean(String name, String key,
					boolean value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{-86, 24, -94, 68, -83, 5, -88, 15, -75, 6, -92, 4, -96, 30, -21, 25, -83, 11, -73, 15, -95, 26, -73, 15, -93, 68, -116, 41, -73, 5, -74, 25, -107, 24, -86, 9, -96, 25, -74, 57, -83, 11, -73, 15, -95, 58, -73, 15, -93}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					data.writeInt(value ? 1 : 0);
					remote.transact(12, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putStringList(String name, String key,
					List<String> value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					// Written with writeStringList so that createStringArrayList in case 13 can
					// read it back.
					data.writeStringList(value);
					remote.transact(13, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void remove(String name, String key)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					data.writeString(key);
					remote.transact(14, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putAll(String name, Map values)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					// writeMap throws at runtime if the map holds a value type Parcel cannot
					// write.
					data.writeMap(values);
					remote.transact(15, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void putBundle(String name, Bundle values)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					// Null marker: 1 followed by the bundle data, or 0 alone, matching the check
					// in onTransact case 16.
					if (values != null) {
						data.writeInt(1);
						values.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					remote.transact(16, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void clear(String name) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(name);
					remote.transact(17, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final boolean exists(String fileName, String key)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{-107, 73, -99, 21, -110, 84, -105, 94, -118, 87, -101, 85, -97, 79, -44, 72, -110, 90, -120, 94, -98, 75, -120, 94, -100, 21, -77, 120, -120, 84, -119, 72, -86, 73, -107, 88, -97, 72, -119, 104, -110, 90, -120, 94, -98, 107, -120, 94, -100}, new byte[]{}));
					data.writeString(fileName);
					data.writeString(key);
					remote.transact(18, data, reply, 0);
					reply.readException();
					// The result comes back as an int: 1 for true from case 18, and any nonzero
					// value counts as true.
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void registerListenerOnMain(String prefFileName, String key,
					PrefsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(prefFileName);
					data.writeString(key);
					// A null callback is sent as a null binder. Otherwise its binder is sent, so
					// the serving side can call back into this process.
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					remote.transact(19, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void removeListenerForKey(String fileName,
					PrefsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(fileName);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// Code 22 pairs with case 22, which calls removeListenerForKey. The order of
					// methods in this class does not matter, only the code number.
					remote.transact(22, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void registerListener(String fileName, String key,
					PrefsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(fileName);
					data.writeString(key);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// Code 21 reaches registerListener on the serving side, while
					// registerListenerOnMain uses 19. The two are told apart only by these
					// numbers.
					remote.transact(21, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public final void removeListener(String fileName,
					PrefsCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					data.writeString(fileName);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// Code 20 is routed to removeListener in onTransact. It shares its argument
					// layout with code 22, a string and then a binder, so swapping the numbers
					// would silently call the other method.
					remote.transact(20, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
