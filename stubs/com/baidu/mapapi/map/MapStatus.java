// Stand-in for the Baidu map SDK's MapStatus (no registry here serves the Baidu SDK): the zoom level.
package com.baidu.mapapi.map;

public final class MapStatus {
    public final float zoom;

    MapStatus(float zoom) {
        this.zoom = zoom;
    }

    public static final class Builder {
        private float zoom;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom);
        }
    }
}
