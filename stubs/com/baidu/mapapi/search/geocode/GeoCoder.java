// Stand-in for the Baidu map SDK's reverse geocoder (no registry here serves the Baidu SDK, and its service cannot be
// reached): answers on the main thread, as the SDK does, with a place computed from the point asked for (its
// coordinates as the city and address, a number made of them as the area code); a point off the globe finds nothing.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        if (point == null || Math.abs(point.latitude) > 90 || Math.abs(point.longitude) > 180) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = point;
            result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
            result.addressDetail.city = String.format(Locale.US, "%.2f,%.2f", point.latitude, point.longitude);
            result.address = result.addressDetail.city;
            result.adcode = (int) Math.round(Math.abs(point.latitude) * 1000) * 1000
                    + (int) Math.round(Math.abs(point.longitude)) % 1000;
        }
        final OnGetGeoCoderResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }
}
