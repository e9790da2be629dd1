package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;
import app.core.state.ProgressState;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.ui.progress.screen.BoundActivity;
import androidx.viewbinding.ViewBinding;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface PageLifecycle {
    void onCreate(Bundle savedInstanceState);
    void onAttach(ViewBinding layoutBinding, Bundle savedInstanceState);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();

    // Nothing of the page is kept across re-creation.
    default void saveState(Bundle outState) {
    }


    interface Factory {
        Companion COMPANION = Companion.INSTANCE;

        PageLifecycle create(BoundActivity activity, Function1<? super ProgressState, Unit> agreementState);
        final class Companion {
            public static final Companion INSTANCE = new Companion();

            /**
             * Looks up the registered factory; throws if none is registered.
             */
            public final Factory factory() {
                Lock lock = ServiceRegistry.INSTANCE.getLock();
                lock.lock();
                Factory factory;
                try {
                    Object service = ServiceRegistry.INSTANCE.getServices().get(Factory.class);
                    factory = (Factory) (!(service instanceof Factory) ? null : service);
                } finally {
                    lock.unlock();
                }
                if (factory == null) {
                    String name = Factory.class.getName();
                    Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw new ServiceNotFoundException(name);
                }
                return factory;
            }
        }
    }

    /**
     * Default implementations; they only check their arguments for null.
     */
    final class Dispatch {
        public static void dispatchCreate(final PageLifecycle pageLifecycle, final Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(pageLifecycle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(savedInstanceState, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchStart(final PageLifecycle pageLifecycle) {
            Intrinsics.checkNotNullParameter(pageLifecycle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchResume(final PageLifecycle pageLifecycle) {
            Intrinsics.checkNotNullParameter(pageLifecycle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchPause(final PageLifecycle pageLifecycle) {
            Intrinsics.checkNotNullParameter(pageLifecycle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void dispatchStop(final PageLifecycle pageLifecycle) {
            Intrinsics.checkNotNullParameter(pageLifecycle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
