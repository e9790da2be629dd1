package app.sdk.core.pay;

import runtime.app.context.AppContext;

// Settings of the pay client: the pay server's address, the app's token, the key that signs requests, the key that
// checks the server's replies and the goods tag. Each is read from a system property (pay.host, pay.token,
// pay.signKey, pay.verifyKey, pay.goodsTag), which points the app at a pay server.
public final class PayConfig {

    public static final PayConfig INSTANCE = new PayConfig();

    public String getHost() {
        return System.getProperty("pay.host", "");
    }

    public String getToken() {
        return System.getProperty("pay.token", "");
    }

    public String getSignKey() {
        return System.getProperty("pay.signKey", "");
    }

    public String getSubtitleText() {
        return System.getProperty("pay.verifyKey", "");
    }

    public String getOkLabel() {
        return System.getProperty("pay.goodsTag", "");
    }

    public String getAppVersion() {
        return AppContext.getVersionName();
    }

    public String getChannel() {
        return System.getProperty("pay.channel", "");
    }

    public String getPackageName() {
        return AppContext.getContext().getPackageName();
    }
}
