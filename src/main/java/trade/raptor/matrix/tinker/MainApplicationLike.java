package trade.raptor.matrix.tinker;

import StringDecoder.base.common.service.LifecycleCallbacks;
import StringDecoder.core.common.base.AppLifecycleImpl;
import StringDecoder.feature.weather.ui.MapSdkInitializer;
import StringDecoder.framework.lifecycle.Module;
import app.core.common.base.flavor.FlavorConfigModule;
import app.core.common.base.flavor.FlavorModule;
import app.feature.assistant.impl.SdkModule;
import app.feature.launch.page.privacy.AppLifecycleTracker;
import app.feature.main.about.AboutModuleInitializer;
import app.feature.main.core.CoreModuleInitializer;
import app.login.onekey.jverify.SdkLifecycleCallbacks;
import app.module.core.init.AppLifecycleCallbacks;
import app.startup.modules.base.AppModule;
import base.module.vip.impl.ModuleLifecycle;

import android.app.Application;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

// The concrete application-like: the modules of this tree, each told of every start step.
public final class MainApplicationLike extends TinkerBaseApplication {

	public MainApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag
			, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
		super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime
				, applicationStartMillisTime, tinkerResultIntent);
	}

	@Override
	public List<Module> collect() {
		return Arrays.<Module>asList(
				new AppModule(),
				new AppLifecycleTracker(),
				new FlavorModule(),
				new FlavorConfigModule(),
				new CoreModuleInitializer(),
				new AppLifecycleCallbacks(),
				new AppLifecycleImpl(),
				new LifecycleCallbacks(),
				new MapSdkInitializer(),
				new SdkModule(),
				new ModuleLifecycle(),
				new SdkLifecycleCallbacks(),
				new app.main.module.settings.AppModule(),
				new AboutModuleInitializer());
	}
}
