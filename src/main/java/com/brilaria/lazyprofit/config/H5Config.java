package com.brilaria.lazyprofit.config;

import app.module.core.support.StringDecoder;

// The app's own H5 page addresses (hidden in the app): setting h5.refundUrl for the refund page.
public final class H5Config {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String getRefundUrl() {
            return System.getProperty("h5.refundUrl", StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
