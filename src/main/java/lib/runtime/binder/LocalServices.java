package lib.runtime.binder;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import turW.eee.Wu.RemotePrefs;

public final class LocalServices {
	public static final List<ServiceLocator.BinderSource> sources = new ArrayList<ServiceLocator.BinderSource>(6);

	public static class LocalServiceManager extends ServiceManager.Stub{
		public static final androidx.collection.ArrayMap<String, IBinder> binderCache = new androidx.collection.ArrayMap<String, IBinder>();

		public static androidx.collection.ArrayMap getBinderCache() {
			return binderCache;
		}

		public Context context;

		@Override
		public final IBinder getService(final String service) {
			return binderCache.get(service);
		}

		@Override
		public final void cacheBinder(final String service) {
			if (TextUtils.isEmpty(service)) {
				return;
			}
			synchronized (binderCache) {
				IBinder binder = lib.runtime.binder.LocalServices.getService(context, service);
				if (binder != null) {
					try {
						binder.linkToDeath(new CacheDeathListener(service), 0);
						binderCache.put(service, binder);
					} catch (Exception e) {
					}
				}
			}
		}

		public LocalServiceManager(Context context) {
			this.context = context;
		}

		public static final class CacheDeathListener implements IBinder.DeathRecipient {
			public String name = null;

			public CacheDeathListener(String name) {
				this.name = name;
			}

			@Override
			public final void binderDied() {
				synchronized (LocalServiceManager.getBinderCache()) {
					LocalServiceManager.getBinderCache().remove(name);
				}
			}
		}
	}

	public static void addSource(ServiceLocator.BinderSource source) {
		synchronized (sources) {
			sources.add(source);
		}
	}

	public static IBinder getService(Context context, String name) {
		synchronized (sources) {
			IBinder binder = null;
			for (ServiceLocator.BinderSource source : sources) {
				if ((binder = source.getBinder(context, name)) != null) {
					break;
				}
			}
			return binder;
		}
	}

	public static LocalServiceManager instance;
	static {
		RemotePrefs.registerResolver(null);
	}
	public static LocalServiceManager getInstance(Context context) {
		synchronized (LocalServiceManager.class) {
			if (instance == null) {
				instance = new LocalServiceManager(context);
			}
		}
		return instance;
	}
}
