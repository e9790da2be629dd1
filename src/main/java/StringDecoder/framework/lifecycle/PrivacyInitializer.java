/*
 * Fans lifecycle, privacy-agreement and attribution events out to a list of AppLifecycle
 * listeners, built lazily as the target's collect() result followed by the target itself.
 * initialize runs service registration through every listener and then reports base-context
 * attachment. start reports onCreate, then either delivers the agreed and attribution events at
 * once when the agreement is already accepted, or subscribes to AgreementSubject and
 * AttributionSubject to deliver them later. Agreement and attribution queries are answered by the
 * target alone.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import framework.service.core.registry.ServiceRegistry;
import platform.process.info.util.ProcessInfo;
import app.module.core.support.StringDecoder;

import java.util.List;

/**
 * The bound makes one object act as lifecycle listener, listener source, agreement source and
 * attribution source, so it can answer queries and also sit at the end of the listener list.
 */
public final class PrivacyInitializer<T extends AppLifecycle & ServiceSource & PrivacyAgreement & AttributionProvider> implements AppLifecycle, PrivacyAgreement, AttributionProvider {
    public final T target;
    /**
     * Kotlin Lazy in SYNCHRONIZED mode builds the list under a lock on the first getObservers call
     * and returns that same list afterwards.
     */
    public final Lazy observers;

    public PrivacyInitializer(T t) {
        Intrinsics.checkNotNullParameter(t, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = t;
        // Supplies the target's collected listeners followed by the target itself.
        final class ObserversProvider extends Lambda<List<? extends AppLifecycle>> implements kotlin.jvm.functions.Function0<List<? extends AppLifecycle>> {
            public ObserversProvider() {
                super(0);
            }

            @Override
            public final List<AppLifecycle> invoke() {
                // plus builds a new list. For example, if collect() returns [A, B], the result is
                // [A, B, target], so the target hears each event after the collected listeners.
                return CollectionsKt.plus(((ServiceSource) PrivacyInitializer.targetOf(PrivacyInitializer.this)).collect(), PrivacyInitializer.targetOf(PrivacyInitializer.this));
            }
        }
        this.observers = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserversProvider());
    }

    /**
     * Returns the target typed as AppLifecycle; ObserversProvider casts it to ServiceSource to
     * reach collect().
     */
    public static final AppLifecycle targetOf(PrivacyInitializer initializer) {
        return initializer.target;
    }

    public static final List observersOf(PrivacyInitializer initializer) {
        return initializer.getObservers();
    }

    public final List<AppLifecycle> getObservers() {
        return (List) this.observers.getValue();
    }

    /**
     * Subscribes an observer that removes itself on the first attribution it sees, then passes the
     * value to OnceAttributionRunner with an AttributionCompleteAction. Removing itself inside the
     * callback works because Observable notifies from a snapshot of its observers.
     */
    public final void observeAttribution(final Application application) {
        AttributionSubject.INSTANCE.subscribe(new AttributionSubject.AttributionObserver() {
            @Override
            public void onChanged(AttributionSubject attributionSubject, ProgressState attribution) {
                Intrinsics.checkNotNullParameter(attributionSubject, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
                attributionSubject.deleteObserver(this);
                OnceAttributionRunner.instance.runOnce(attribution, new AttributionCompleteAction(PrivacyInitializer.this, application));
            }
        });
    }

    /**
     * Service registration runs before onBaseContextAttached, so listeners have registered their
     * services by the time attachment is reported.
     */
    public final void initialize(Context context, Application application) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant = provideServiceRegistrant();
        ServiceRegistry serviceRegistrant = ServiceRegistry.INSTANCE;
        provideServiceRegistrant.invoke(serviceRegistrant);
        // Unlike the other calls, the main-process flag here compares the package name with the
        // current process name. For example, package "a.b" in a process named "a.b:remote" gives
        // false.
        onBaseContextAttached(application, Intrinsics.areEqual(context.getPackageName(), ProcessInfo.processName()), isPrivacyAgreementAgreed(application));
    }

    @Override
    public ProgressState getAttribution(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the target is asked, and the listeners are never consulted. A null result makes
        // start wait on AttributionSubject instead.
        return this.target.getAttribution(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this.target.isPrivacyAgreementAgreed(context);
    }

    @Override
    public void onAttributionComplete(Application application, ProgressState attribution, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each fan-out method walks the cached list in order and forwards its arguments unchanged.
        // An exception from one listener stops delivery to the listeners after it.
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onAttributionComplete(application, attribution, z);
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onBaseContextAttached(application, z, z2);
        }
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onCreate(application, z, z2);
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onPrivacyAgreementAgreed(application, z);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (AppLifecycle privacyListener : getObservers()) {
            privacyListener.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, z);
        }
    }

    @Override
    public kotlin.jvm.functions.Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Forwards the registrant to every observer's own registrant callback.
        final class RegistrantForwarder extends Lambda implements kotlin.jvm.functions.Function1 {
            public RegistrantForwarder() {
                super(1);
            }

            public final void register(ServiceRegistry serviceRegistrant) {
                Intrinsics.checkNotNullParameter(serviceRegistrant, StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (Object observer : PrivacyInitializer.observersOf(PrivacyInitializer.this)) {
                    ((AppLifecycle) observer).provideServiceRegistrant().invoke(serviceRegistrant);
                }
            }

            @Override
            public Object invoke(Object o) {
                register((ServiceRegistry) o);
                return Unit.INSTANCE;
            }
        }
        return new RegistrantForwarder();
    }

    public final void start(final Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // onCreate is delivered first with the current agreement state; the agreement is then
        // queried again to choose the branch.
        onCreate(application, ProcessInfo.isMainProcess(), isPrivacyAgreementAgreed(application));
        // Agreement already accepted: the agreed event goes through OnceRunner, then attribution
        // is delivered at once if the target has one, otherwise awaited.
        if (isPrivacyAgreementAgreed(application)) {
            final class AgreementAgreedTask extends Lambda implements kotlin.jvm.functions.Function0 {
                public AgreementAgreedTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    runAgreed();
                    return Unit.INSTANCE;
                }

                public final void runAgreed() {
                    // The main-process flag is read when the task runs, not when start builds it.
                    PrivacyInitializer.this.onPrivacyAgreementAgreed(application, ProcessInfo.isMainProcess());
                }
            }
            OnceRunner.instance.runOnce(new AgreementAgreedTask());
            ProgressState attribution = getAttribution(application);
            if (attribution != null) {
                final class AttributionCompleteCallback extends Lambda implements kotlin.jvm.functions.Function1 {
                    public AttributionCompleteCallback() {
                        super(1);
                    }

                    public final void onComplete(ProgressState attribution2) {
                        Intrinsics.checkNotNullParameter(attribution2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PrivacyInitializer.this.onAttributionComplete(application, attribution2, ProcessInfo.isMainProcess());
                    }

                    @Override
                    public Object invoke(Object o) {
                        onComplete((ProgressState) o);
                        return Unit.INSTANCE;
                    }
                }
                // Returning here skips the agreement listener and the disagreed event below, which
                // apply only when the agreement is not yet accepted.
                OnceAttributionRunner.instance.runOnce(attribution, new AttributionCompleteCallback());
                return;
            } else {
                observeAttribution(application);
                return;
            }
        }
        // Agreement not yet accepted: this listener removes itself on its first change
        // notification and passes a PrivacyAgreedAction to OnceRunner.
        AgreementSubject.instance.attach(new AgreementSubject.Listener() {
            @Override
            public void onChanged(AgreementSubject agreementSubject) {
                Intrinsics.checkNotNullParameter(agreementSubject, StringDecoder.decode(new byte[]{}, new byte[]{}));
                agreementSubject.deleteObserver(this);
                OnceRunner.instance.runOnce(new PrivacyAgreedAction(PrivacyInitializer.this, application));
            }
        });
        // Attribution is awaited while the agreement is still pending, so an attribution
        // notification can reach listeners before the agreed event.
        observeAttribution(application);
        // The disagreed event is sent after both subscriptions are in place.
        onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, ProcessInfo.isMainProcess());
    }
}
