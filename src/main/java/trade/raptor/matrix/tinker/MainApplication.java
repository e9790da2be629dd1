package trade.raptor.matrix.tinker;

import android.content.Context;

import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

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
		AppContext.setApplication(this);
		super.attachBaseContext(base);
	}
}
