package lib.runtime.binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import defPackage.BinderProvider;
import defPackage.ClockService;
import app.module.core.support.StringDecoder;

public class ServiceLocator {

	public static final androidx.collection.ArrayMap<String, IBinder> binderCache = new androidx.collection.ArrayMap<>(4);

	public static androidx.collection.ArrayMap getBinderCache() {
		return binderCache;
	}

	public static ServiceManager connectedService = null;
	public static ServiceManager cachedService = null;
	public static volatile boolean useLocal = false;
	public static Object lock = new Object();
	public static boolean connected = false;

	public static boolean setConnected(boolean value) {
		connected = value;
		return value;
	}

	public static final class ServiceDeathListener implements IBinder.DeathRecipient {
		public String name = null;

		public ServiceDeathListener(String name) {
			this.name = name;
		}

		@Override
		public final void binderDied() {
			synchronized (getLock()) {
				getBinderCache().remove(name);
			}
		}
	}

	public static boolean cacheBinder(ServiceManager iSvcMgr, String name) {
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		if (iSvcMgr == null) {
			return false;
		}
		try {
			iSvcMgr.cacheBinder(name);
			synchronized (lock) {
				binderCache.remove(name);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static Object getLock() {
		return lock;
	}

	public static ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public final void onServiceConnected(ComponentName name, IBinder binder) {
			synchronized (getLock()) {
				setConnected(true);
			}
			if (binder != null) {
				ServiceManager mgr = ServiceManager.Stub.asServiceManager(binder);
				synchronized (getLock()) {
					connectedService = mgr;
				}
			}
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {
			synchronized (getLock()) {
				connectedService = null;
				setConnected(false);
			}
		}
	};

	public static boolean canPutBinderInBundle() {
		try {
			new Bundle().putBinder("", (IBinder)null);
			return true;
		} catch (Throwable e) {
		}
		return false;
	}

	public static ServiceManager getManager(Context context) {
		ServiceManager mgr;
		synchronized (lock) {
			if ((mgr = cachedService) == null) {
				cachedService = mgr = connectedService;
			}
		}
		if (mgr == null) {
			boolean needConnect = false;
			synchronized (lock) {
				if (!connected) {
					connected = needConnect = true;
				}
			}
			if (needConnect) {
				try {
					Intent intent = new Intent(context, ClockService.class);
					context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
				} catch (Exception e) {
					synchronized (lock) {
						connected = false;
					}
				}
			}
			IBinder binder = null;
			try {
				Uri p = Uri.parse(StringDecoder.decode(new byte[0], new byte[0]) + BinderProvider.getAuthority(context));
				Bundle resp = context.getContentResolver().call(p, StringDecoder.decode(new byte[0], new byte[0]), null, null);
				if (resp != null) {
					if (canPutBinderInBundle()) {
						binder = resp.getBinder(StringDecoder.decode(new byte[0], new byte[0]));
					} else {
						resp.setClassLoader(BinderParcel.class.getClassLoader());
						binder = ((BinderParcel)resp.getParcelable(StringDecoder.decode(new byte[0], new byte[0]))).binder;
					}
				}
			} catch (Exception e) {
			}
			if (binder != null) {
				mgr = ServiceManager.Stub.asServiceManager(binder);
			}
			synchronized (lock) {
				if (mgr == null) {
					mgr = connectedService;
				}
				cachedService = mgr;
			}
		}
		// 给中间件的binder注册死亡回调，进程死亡时清空缓存
		if (mgr != null) {
			try {
				mgr.asBinder().linkToDeath(deathRecipient, 0);
			} catch (Exception e) {
				mgr = null;
			}
		}
		synchronized (lock) {
			if (mgr == null) {
				cachedService = null;
			}
			return cachedService == null ? null : mgr;
		}
	}

	public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {

		@Override
		public final void binderDied() {
			synchronized (getLock()) {
				cachedService = null;
				getBinderCache().clear();
			}
		}
	};

	public static <TS extends IInterface> TS getInterface(Context context, String name, ServiceFactory classHolder) {
		if (context.getApplicationContext() != null) {
			context = context.getApplicationContext();
		}
		IBinder binder = getBinder(context, name);
		if (binder == null) {
			binder = getBinder(context, name);
		}
		if (binder != null && !binder.pingBinder()) {
			binder = getBinder(context, name);
		}
		return binder == null ? null : (ServiceLocator.useLocal && binder instanceof IInterface ? (TS)binder : classHolder.asInterface(binder));
	}

	public static void addSource(BinderSource bs) {
		LocalServices.addSource(bs);
	}

	public static IBinder getBinder(Context context, String name) {
		IBinder binder;
		synchronized (lock) {
			binder = binderCache.get(name);
		}
		if (binder != null && binder.isBinderAlive()) {
			return binder;
		}
		if (useLocal) {
			binder = LocalServices.getService(context, name);
			synchronized (lock) {
				binderCache.put(name, binder);
			}
			return binder;
		}
		ServiceManager mgr = getManager(context);
		if (mgr == null) {
			return null;
		}
		try {
			binder = mgr.getService(name);
			if (binder == null && cacheBinder(mgr, name)) {
				binder = mgr.getService(name);
			}
			if (binder != null) {
				binder.linkToDeath(new ServiceDeathListener(name), 0);
				synchronized (lock) {
					binderCache.put(name, binder);
				}
			}
		} catch (Exception e) {
		}
		return binder;
	}

	public interface ServiceFactory {
		<TS extends IInterface> TS asInterface(IBinder binder);
	}

	public interface BinderSource {
		IBinder getBinder(Context context, String name);
	}

}
