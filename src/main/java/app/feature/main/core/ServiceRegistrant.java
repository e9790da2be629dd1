package app.feature.main.core;

import app.core.common.modules.pages.PageStore;
import app.login.onekey.api.SimInfoProvider;
import app.feature.main.weather.WeatherFacade;
import StringDecoder.base.common.service.WeatherService;
import app.main.home.tools.ToolNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry registry) {
        PageStore service = PageStore.Companion.getInstance();
        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(SimInfoProvider.class, service);
                ServiceRegistry.INSTANCE.getServices().put(WeatherService.class, WeatherFacade.INSTANCE);
                ServiceRegistry.INSTANCE.getServices().put(ToolNavigator.class, WeatherFacade.INSTANCE);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object registry) {
        this.register((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }
}
