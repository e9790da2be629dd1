package app.media.sdk.feature.audio.support;

/**
 * 播报音频的下载地址（以 "/" 结尾）；由系统属性 audio.clip.base 给出
 */
public class ServerPaths {

    public static String getBaseUrl() {
        return System.getProperty("audio.clip.base", "");
    }
}
