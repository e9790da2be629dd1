// Stand-in for the Baidu map SDK's ReverseGeoCodeOption (no registry here serves the Baidu SDK): the point asked for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
