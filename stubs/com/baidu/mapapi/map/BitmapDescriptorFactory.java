// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (no registry here serves the Baidu SDK).
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
