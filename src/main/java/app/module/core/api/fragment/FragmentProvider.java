/*
 * Service contract for supplying a Fragment, with a static locator that fetches the registered
 * implementation from the shared service registry under its lock. A missing entry, or one that is
 * not a FragmentProvider, makes getFragmentProvider() throw ServiceNotFoundException naming this
 * interface, so a provider has to be registered before the first lookup.
 */
package app.module.core.api.fragment;

import app.module.core.support.StringDecoder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import framework.service.core.registry.ServiceNotFoundException;
import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface FragmentProvider {
    Locator locator = Locator.INSTANCE;

    Fragment getFragment();

    final class Locator {
        public static final Locator INSTANCE = new Locator();

        // Looks up the registered implementation; fails if none was registered.
        public final FragmentProvider getFragmentProvider() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            FragmentProvider fragmentProvider;
            try {
                Object originService = ServiceRegistry.INSTANCE.getServices().get(FragmentProvider.class);
                // The instanceof check turns a wrongly typed entry into null, which then takes the
                // not-found path.
                fragmentProvider = (FragmentProvider) (originService instanceof FragmentProvider ? originService : null);
            } finally {
                lock.unlock();
            }
            if (fragmentProvider == null) {
                String name = FragmentProvider.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new ServiceNotFoundException(name);
            }
            return fragmentProvider;
        }
    }
}
