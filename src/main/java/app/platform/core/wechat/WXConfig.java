package app.platform.core.wechat;

/**
 * The app's WeChat Open Platform settings: the app id that the WeChat SDK registers, read from the system
 * property wechat.appId.
 */
public final class WXConfig {

    public static final WXConfig INSTANCE = new WXConfig();

    public String getWxAppId() {
        return System.getProperty("wechat.appId", "");
    }
}
