/*
 * Lazily creates one CityRepository and one CityQuery and holds each in a static field. Creation
 * goes through register, which calls the service's init and then appends it to the static
 * listeners list. As a result, each getter returns the same instance and initialises it only on
 * the first call that finds the field null.
 */
package app.weather.core.main.city;

import app.base.core.feature.location.city.CityQuery;
import app.weather.core.main.event.ServiceListener;
import app.module.core.support.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ServiceRegistry {

    public static List<ServiceListener> listeners;
    public static CityRepository cityStore;
    public static CityQuery locationStore;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners = new ArrayList();
        cityStore = null;
        locationStore = null;
    }

    public static CityRepository getCityStore() {
        if (cityStore == null) {
            cityStore = new CityRepository();
            register(cityStore);
        }
        return cityStore;
    }

    public static CityQuery getCityQueryService() {
        if (locationStore == null) {
            locationStore = new CityQuery();
            register(locationStore);
        }
        return locationStore;
    }

    /**
     * init is called before the service is added to listeners, and the getter has already stored
     * the instance in its field.
     */
    public static void register(ServiceListener service) {
        service.init();
        listeners.add(service);
    }
}
