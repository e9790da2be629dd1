/*
 * Routes application lifecycle callbacks through the ServiceFacade default dispatchers, adding
 * native-loader and patch-manager steps at context attach and on privacy agreement. The
 * platform-level onBaseContextAttached(Context) and onCreate() hand the base context and
 * application to a single PrivacyInitializer built around this object. Attribution data comes from
 * the PageStore singleton, and privacy consent comes from the PrivacyAgreement store. Subclasses
 * supply the rest, since the class is abstract.
 */
package trade.raptor.matrix.tinker;

import app.core.state.ProgressState;
import StringDecoder.framework.lifecycle.PrivacyInitializer;
import StringDecoder.framework.lifecycle.Module;
import StringDecoder.framework.lifecycle.ServiceFacade;
import app.core.common.modules.pages.PageStore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.entry.ApplicationLike;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.nativelib.core.loader.NativeLoader;
import app.common.ui.base.PrivacyAgreement;
import framework.service.core.registry.ServiceRegistry;
import sdk.patch.core.TinkerManager;

import java.util.List;

public abstract class TinkerBaseApplication extends ApplicationLike implements ServiceFacade {

	/**
	 * SYNCHRONIZED mode creates the initializer only once, even under concurrent first access, so
	 * both platform callbacks share one instance.
	 */
	public final Lazy delegateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<PrivacyInitializer<ServiceFacade>>() {
		@Override
		public final PrivacyInitializer<ServiceFacade> invoke() {
			return new PrivacyInitializer<>(TinkerBaseApplication.this);
		}
	});

	public TinkerBaseApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag
			, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
		super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime
				, applicationStartMillisTime, tinkerResultIntent);
	}

	@Override
	public void onBaseContextAttached(Application application, boolean coldInstall, boolean isMainProcess) {
		// The facade dispatch runs first, then the native loader is prepared, and only then is the
		// patch manager attached.
		ServiceFacade.DefaultImpls.dispatchBaseContextAttached(this, application, coldInstall, isMainProcess);
		NativeLoader.prepare(this);
		TinkerManager.attach(this);
	}

	@Override
	public void onAttributionComplete(Application application, ProgressState attributionInfo, boolean channelChanged) {
		ServiceFacade.DefaultImpls.dispatchAttributionComplete(this, application, attributionInfo, channelChanged);
	}

	@Override
	public void onCreate(Application application, boolean isGrantedPrivacy, boolean isMainProcess) {
		ServiceFacade.DefaultImpls.dispatchCreate(this, application, isGrantedPrivacy, isMainProcess);
	}

	@Override
	public void onPrivacyAgreementAgreed(Application application, boolean isForSdk) {
		// Both the native loader and Tinker are initialised on every agreement, but the actual
		// loads are requested only when isForSdk is true.
		ServiceFacade.DefaultImpls.dispatchPrivacyAgreed(this, application, isForSdk);
		NativeLoader.onPrivacyAgreed(this);
		TinkerManager.init(this);
		if (isForSdk) {
			NativeLoader.requestLoad();
			TinkerManager.load();
		}

	}

	@Override
	public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isForSdk) {
		ServiceFacade.DefaultImpls.dispatchPrivacyDisagreed(this, application, isForSdk);
	}

	/**
	 * Because this method is final, subclasses cannot change the source of attribution, which is
	 * the SIM information from PageStore.
	 */
	@Override
	public final ProgressState getAttribution(Context context) {
		return PageStore.Companion.getInstance().getSimInfo(context);
	}

	@Override
	public final boolean isPrivacyAgreementAgreed(Context context) {
		// Because this method is final, consent is always read from the shared PrivacyAgreement
		// store for the given context.
		return PrivacyAgreement.Companion.INSTANCE.getStore().isPrivacyAgreementAgreed(context);
	}

	@Override
	public Function1<? super ServiceRegistry, ?> provideServiceRegistrant() {
		return ServiceFacade.DefaultImpls.getServiceRegistrant(this);
	}

	@Override
	public List<Module> collect() {
		return ServiceFacade.DefaultImpls.collect(this);
	}

	@Override
	public void onBaseContextAttached(Context base) {
		// The platform attach step passes the base context and the wrapped Application to the
		// initializer.
		PrivacyInitializer<ServiceFacade> privacyInitializer = getDelegate();
		Application application = getApplication();
		privacyInitializer.initialize(base, application);
	}

	@Override
	public void onCreate() {
		// The platform create step starts the same initializer with the wrapped Application.
		PrivacyInitializer<ServiceFacade> privacyInitializer = getDelegate();
		Application application = getApplication();
		privacyInitializer.start(application);
	}

	private final PrivacyInitializer<ServiceFacade> getDelegate() {
		// An unchecked cast is used because the Lazy field is declared without a type argument.
		return (PrivacyInitializer<ServiceFacade>) delegateLazy.getValue();
	}

}
