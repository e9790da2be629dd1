package trade.raptor.matrix.tinker;

import android.content.Context;

import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import lib.runtime.binder.ServiceLocator;
import platform.process.info.util.ProcessInfo;
import runtime.app.context.AppContext;

// The Application the manifest names: Tinker's entry (TinkerApplication) with patching of dex, native libraries and
// resources enabled; its loader looks for an installed patch, then it creates the application-like with the load
// result and hands it each start step.
public class MainApplication extends TinkerApplication {

	public MainApplication() {
		super(ShareConstants.TINKER_ENABLE_ALL, MainApplicationLike.class.getName(), TinkerLoader.class.getName(), false);
	}

	@Override
	protected void attachBaseContext(Context base) {
		// the prefs service (ClockService, BinderProvider) lives in the main process: there its binder is found locally
		ServiceLocator.useLocal = ProcessInfo.isMainProcess();
		AppContext.setApplication(this);
		super.attachBaseContext(base);
	}
}
