package host.service.binding;

import android.app.Service;
import android.os.IBinder;

import lib.runtime.binder.LocalServices;

/**
 * What the app's binder service hands to a client that binds it: the process's local service manager.
 */
public class ServiceBinder {

    public static IBinder bind(Service service) {
        return LocalServices.getInstance(service.getApplicationContext());
    }
}
