package trade.raptor.matrix.tinker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import lib.runtime.binder.ServiceLocator;
import platform.process.info.util.ProcessInfo;
import runtime.app.context.AppContext;

// The Application the manifest names: creates the application-like and hands it each start step, as Tinker's entry does.
public class MainApplication extends Application {
	private final long startElapsedTime = SystemClock.elapsedRealtime();
	private final long startMillisTime = System.currentTimeMillis();
	private MainApplicationLike applicationLike;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// the prefs service (ClockService, BinderProvider) lives in the main process: there its binder is found locally
		ServiceLocator.useLocal = ProcessInfo.isMainProcess();
		AppContext.setApplication(this);
		applicationLike = new MainApplicationLike(this, 0, false, startElapsedTime, startMillisTime, new Intent());
		applicationLike.onBaseContextAttached(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		applicationLike.onCreate();
	}
}
