// Stand-in for the Baidu map SDK's MapStatusUpdate (no registry here serves the Baidu SDK).
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
