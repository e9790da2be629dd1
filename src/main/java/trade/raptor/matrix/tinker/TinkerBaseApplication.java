package trade.raptor.matrix.tinker;

import core.app.service.AttributionInfo;
import StringDecoder.framework.lifecycle.PrivacyInitializer;
import core.app.service.Service;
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

import platform.loader.nativelib.NativeLoader;
import app.common.ui.base.PrivacyAgreement;
import registry.service.api.model.ServiceRegistrant;

import java.util.List;

public abstract class TinkerBaseApplication extends ApplicationLike implements ServiceFacade {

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
		ServiceFacade.Dispatcher.dispatchCreate(this, application, coldInstall, isMainProcess);
		NativeLoader.prepare(this);
	}

	@Override
	public void onAttributionComplete(Application application, AttributionInfo attributionInfo, boolean channelChanged) {
		ServiceFacade.Dispatcher.dispatchAttributionComplete(this, application, attributionInfo, channelChanged);
	}

	@Override
	public void onCreate(Application application, boolean isGrantedPrivacy, boolean isMainProcess) {
		ServiceFacade.Dispatcher.dispatchOnCreate(this, application, isGrantedPrivacy, isMainProcess);
	}

	@Override
	public void onPrivacyAgreementAgreed(Application application, boolean isForSdk) {
		ServiceFacade.Dispatcher.dispatchPrivacyAgreed(this, application, isForSdk);
		NativeLoader.onPrivacyAgreed(this);
		if (isForSdk) {
			NativeLoader.requestLoad();
		}

	}

	@Override
	public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isForSdk) {
		ServiceFacade.Dispatcher.dispatchPrivacyDisagreed(this, application, isForSdk);
	}

	@Override
	public final AttributionInfo getAttribution(Context context) {
		return PageStore.Holder.getInstance().resolve(context);
	}

	@Override
	public final boolean isPrivacyAgreementAgreed(Context context) {
		return PrivacyAgreement.Holder.getInstance().isPrivacyAgreementAgreed(context);
	}

	@Override
	public Function1<ServiceRegistrant, Unit> provideServiceRegistrant() {
		return ServiceFacade.Dispatcher.getServiceRegistrant(this);
	}

	@Override
	public List<Service> collect() {
		return ServiceFacade.Dispatcher.collect(this);
	}

	@Override
	public void onBaseContextAttached(Context base) {
		PrivacyInitializer<ServiceFacade> privacyInitializer = getDelegate();
		Application application = getApplication();
		privacyInitializer.initialize(base, application);
	}

	@Override
	public void onCreate() {
		PrivacyInitializer<ServiceFacade> privacyInitializer = getDelegate();
		Application application = getApplication();
		privacyInitializer.create(application);
	}

	private final PrivacyInitializer<ServiceFacade> getDelegate() {
		return (PrivacyInitializer<ServiceFacade>) delegateLazy.getValue();
	}

}
