package com.brilaria.lazyprofit.config;

// The mode of the H5 pages: 0 shows the address the remote config gives with plain web clients; any other mode shows
// the app's own H5 address with the JS bridge and the native order calls. Setting h5.mode (default 1).
public final class ModeConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final int getMode() {
            return Integer.getInteger("h5.mode", 1);
        }
    }
}
