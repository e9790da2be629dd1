// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location; no registry here serves the Baidu SDK):
// keeps the privacy consent it is given. Once started it hands its listeners one fix on the main thread, taken from
// the setting baidu.location = "latitude,longitude,province,city,district,adCode,address" (a GPS fix, or a network
// fix when baidu.location.network is true, as indoors); with no setting the fix is a failure (TypeCriteriaException).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";
    private static boolean agreePrivacy;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }

    static BDLocation currentFix() {
        BDLocation fix = new BDLocation();
        String setting = System.getProperty(LOCATION_PROPERTY, "");
        String[] parts = setting.split(",", -1);
        if (parts.length < 2) {
            return fix;
        }
        fix.locType = Boolean.getBoolean(LOCATION_PROPERTY + ".network") ? BDLocation.TypeNetWorkLocation : BDLocation.TypeGpsLocation;
        fix.latitude = Double.parseDouble(parts[0].trim());
        fix.longitude = Double.parseDouble(parts[1].trim());
        fix.province = parts.length > 2 ? parts[2] : "";
        fix.city = parts.length > 3 ? parts[3] : "";
        fix.district = parts.length > 4 ? parts[4] : "";
        fix.adCode = parts.length > 5 ? parts[5] : "";
        fix.addrStr = parts.length > 6 ? parts[6] : fix.province + fix.city + fix.district;
        return fix;
    }
}
