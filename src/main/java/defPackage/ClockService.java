/*
 * Android service whose onBind returns the binder that ServiceBinder.bind builds for this
 * instance, and whose onCreate sets the shared ServiceFlags.created flag after the platform setup.
 */
package defPackage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import host.service.binding.ServiceBinder;
import host.service.binding.ServiceFlags;

public class ClockService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return ServiceBinder.bind(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceFlags.created = true;
    }
}
