package trade.raptor.matrix.tinker;

import StringDecoder.framework.lifecycle.Module;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

// The concrete application-like: the modules of this tree, each told of every start step.
public final class MainApplicationLike extends TinkerBaseApplication {

	public MainApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag
			, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
		super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime
				, applicationStartMillisTime, tinkerResultIntent);
	}

	// The modules of this tree by class name; a module whose code is not in this build is left out.
	public static final String[] MODULES = {
			"app.startup.modules.base.AppModule",
			"app.feature.launch.page.privacy.AppLifecycleTracker",
			"app.feature.launch.initializer.PrivacyInitializer",
			"app.core.common.base.flavor.FlavorModule",
			"app.core.common.base.flavor.FlavorConfigModule",
			"app.feature.main.core.CoreModuleInitializer",
			"app.module.core.init.AppLifecycleCallbacks",
			"StringDecoder.core.common.base.AppLifecycleImpl",
			"StringDecoder.base.common.service.LifecycleCallbacks",
			"StringDecoder.feature.weather.ui.MapSdkInitializer",
			"app.feature.assistant.impl.SdkModule",
			"base.module.vip.impl.ModuleLifecycle",
			"app.login.onekey.jverify.SdkLifecycleCallbacks",
			"app.main.module.settings.AppModule",
			"app.feature.main.about.AboutModuleInitializer",
			"recovery.handler.CrashModule"};

	@Override
	public List<Module> collect() {
		List<Module> modules = new ArrayList<>();
		for (String name : MODULES) {
			try {
				modules.add((Module) Class.forName(name).getDeclaredConstructor().newInstance());
			} catch (ClassNotFoundException notInBuild) {
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(name, e);
			}
		}
		return modules;
	}
}
