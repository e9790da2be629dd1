/*
 * Implements every LocationListener callback with an empty body, so an instance ignores all
 * platform location updates; subclasses can override just the callbacks they need.
 */
package app.base.base.module.location.service;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class LocationListenerAdapter implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
