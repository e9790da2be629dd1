package lib.runtime.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.module.core.support.StringDecoder;

public interface ServiceManager extends IInterface {
	public abstract IBinder getService(String name) throws RemoteException;
	public abstract void cacheBinder(String name) throws RemoteException;
	public abstract class Stub extends Binder implements ServiceManager {
		public IBinder asBinder() {
			return this;
		}
		public Stub() {
			this.attachInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		public static ServiceManager asServiceManager(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (((iin != null)) && (iin instanceof ServiceManager)) {
				return ((ServiceManager) iin);
			}
			return new ServiceManager.Stub.Proxy(obj);
		}
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case 1598968902: {
					reply.writeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
					return true;
				}
				case 1: {
					data.enforceInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
					String _arg0 = data.readString();
					this.cacheBinder(_arg0);
					reply.writeNoException();
					return true;
				}
				case 2: {
					data.enforceInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
					String _arg0 = data.readString();
					IBinder _result = this.getService(_arg0);
					reply.writeNoException();
					reply.writeStrongBinder(_result);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}
		public static final class Proxy implements ServiceManager {
			public IBinder remote;

			public final void cacheBinder(String name) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					_data.writeString(name);
					remote.transact(1, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			public final IBinder asBinder() {
				return remote;
			}

			public final IBinder getService(String name) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				IBinder _result;
				try {
					_data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
					_data.writeString(name);
					remote.transact(2, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readStrongBinder();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			public Proxy(IBinder remote) {
				this.remote = remote;
			}
		}
	}
}
