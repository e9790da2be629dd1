package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;
import android.content.Context;

import eitt.CymeVo_2;
import eitt.lanvoLin.harhahetu_2;
import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wrirr.ttt_2;
import eitt.eee_2;
import eitt.jaltano_2;
import eitt.teWi_2;
import framework.service.core.registry.ServiceRegistry;
import platform.process.info.util.ProcessInfo;
import app.module.core.support.StringDecoder;

import java.util.List;

public final class PrivacyInitializer<T extends AppLifecycle & ServiceSource & PrivacyAgreement & AttributionProvider> implements AppLifecycle, PrivacyAgreement, AttributionProvider {
    public final T target;
    public final teWi_2 observers;

    public PrivacyInitializer(T t) {
        Wet_2.calratra(t, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = t;
        // Supplies the target's collected listeners followed by the target itself.
        final class ObserversProvider extends ttt_2<List<? extends AppLifecycle>> implements eitt.eWthra.Wu.etttW<List<? extends AppLifecycle>> {
            public ObserversProvider() {
                super(0);
            }

            @Override
            public final List<AppLifecycle> invoke() {
                return harhahetu_2.ea(((ServiceSource) PrivacyInitializer.targetOf(PrivacyInitializer.this)).collect(), PrivacyInitializer.targetOf(PrivacyInitializer.this));
            }
        }
        this.observers = eee_2.etttW(jaltano_2.SYNCHRONIZED, new ObserversProvider());
    }

    public static final AppLifecycle targetOf(PrivacyInitializer initializer) {
        return initializer.target;
    }

    public static final List observersOf(PrivacyInitializer initializer) {
        return initializer.getObservers();
    }

    public final List<AppLifecycle> getObservers() {
        return (List) this.observers.getValue();
    }

    public final void observeAttribution(final Application application) {
        AttributionSubject.INSTANCE.subscribe(new AttributionSubject.AttributionObserver() {
            @Override
            public void onChanged(AttributionSubject attributionSubject, ProgressState attribution) {
                Wet_2.calratra(attributionSubject, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Wet_2.calratra(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
                attributionSubject.deleteObserver(this);
                OnceAttributionRunner.instance.runOnce(attribution, new AttributionCompleteAction(PrivacyInitializer.this, application));
            }
        });
    }

    public final void initialize(Context context, Application application) {
        Wet_2.calratra(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> provideServiceRegistrant = provideServiceRegistrant();
        ServiceRegistry serviceRegistrant = ServiceRegistry.INSTANCE;
        provideServiceRegistrant.invoke(serviceRegistrant);
        onBaseContextAttached(application, Wet_2.etttW(context.getPackageName(), ProcessInfo.processName()), isPrivacyAgreementAgreed(application));
    }

    @Override
    public ProgressState getAttribution(Context context) {
        Wet_2.calratra(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this.target.getAttribution(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        Wet_2.calratra(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this.target.isPrivacyAgreementAgreed(context);
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean z) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Wet_2.calratra(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onAttributionComplete(application, attribution, z);
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onBaseContextAttached(application, z, z2);
        }
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onCreate(application, z, z2);
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onPrivacyAgreementAgreed(application, z);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, z);
        }
    }

    @Override
    public eitt.eWthra.Wu.Wet_2<ServiceRegistry, CymeVo_2> provideServiceRegistrant() {
        // Forwards the registrant to every observer's own registrant callback.
        final class RegistrantForwarder extends ttt_2 implements eitt.eWthra.Wu.Wet_2 {
            public RegistrantForwarder() {
                super(1);
            }

            public final void register(ServiceRegistry serviceRegistrant) {
                Wet_2.calratra(serviceRegistrant, StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (Object observer : PrivacyInitializer.observersOf(PrivacyInitializer.this)) {
                    ((AppLifecycle) observer).provideServiceRegistrant().invoke(serviceRegistrant);
                }
            }

            @Override
            public Object invoke(Object o) {
                register((ServiceRegistry) o);
                return CymeVo_2.etttW;
            }
        }
        return new RegistrantForwarder();
    }

    public final void start(final Application application) {
        Wet_2.calratra(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onCreate(application, ProcessInfo.isMainProcess(), isPrivacyAgreementAgreed(application));
        if (isPrivacyAgreementAgreed(application)) {
            final class AgreementAgreedTask extends ttt_2 implements eitt.eWthra.Wu.etttW {
                public AgreementAgreedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runAgreed();
                    return CymeVo_2.etttW;
                }

                public final void runAgreed() {
                    PrivacyInitializer.this.onPrivacyAgreementAgreed(application, ProcessInfo.isMainProcess());
                }
            }
            OnceRunner.instance.runOnce(new AgreementAgreedTask());
            ProgressState attribution = getAttribution(application);
            if (attribution != null) {
                final class AttributionCompleteCallback extends ttt_2 implements eitt.eWthra.Wu.Wet_2 {
                    public AttributionCompleteCallback() {
                        super(1);
                    }

                    public final void onComplete(ProgressState attribution2) {
                        Wet_2.calratra(attribution2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PrivacyInitializer.this.onAttributionComplete(application, attribution2, ProcessInfo.isMainProcess());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onComplete((ProgressState) o);
                        return CymeVo_2.etttW;
                    }
                }
                OnceAttributionRunner.instance.runOnce(attribution, new AttributionCompleteCallback());
                return;
            } else {
                observeAttribution(application);
                return;
            }
        }
        AgreementSubject.instance.attach(new AgreementSubject.Listener() {
            @Override
            public void onChanged(AgreementSubject agreementSubject) {
                Wet_2.calratra(agreementSubject, StringDecoder.decode(new byte[]{}, new byte[]{}));
                agreementSubject.deleteObserver(this);
                OnceRunner.instance.runOnce(new PrivacyAgreedAction(PrivacyInitializer.this, application));
            }
        });
        observeAttribution(application);
        onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, ProcessInfo.isMainProcess());
    }
}
