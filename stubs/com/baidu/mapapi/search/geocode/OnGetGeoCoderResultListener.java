// Stand-in for the Baidu map SDK's OnGetGeoCoderResultListener (no registry here serves the Baidu SDK).
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
