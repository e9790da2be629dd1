package com.brilaria.lazyprofit;

// The page addresses the remote config delivers (H5 mode 0, see config.ModeConfig). Nothing delivers them here:
// the setting remote.refundUrl stands for the delivered refund page address (null when none was delivered).
public final class RemoteConfig {
    public static final Companion Companion = new Companion();
    public static final RemoteConfig instance = new RemoteConfig();

    public final String getRefundUrl() {
        return System.getProperty("remote.refundUrl");
    }

    public static final class Companion {
        public final RemoteConfig getInstance() {
            return instance;
        }
    }
}
