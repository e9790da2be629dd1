package core.module.order.config.env;

import app.sdk.core.pay.PayConfig;
import app.sdk.core.pay.api.TableBuilder;

// Where the order loader sends its calls: the pay server's base address and the pay client's settings
// (PayConfig, whose pay.host setting points the app at the server).
public final class EnvConfig {
    public static String baseUrl() {
        return TableBuilder.INSTANCE.getBaseUrl();
    }

    public static PayConfig clientConfig() {
        return PayConfig.INSTANCE;
    }
}
