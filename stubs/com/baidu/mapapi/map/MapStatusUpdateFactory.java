// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (no registry here serves the Baidu SDK).
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
