package almebex.config;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import sdk.keycheck.KeyVerifier;
import sdk.keycheck.KeyVerifiers;
import reportkit.assets.runtime.RuntimeAssets;
import common.io.util.stream.StreamUtils;
import app.module.core.support.StringDecoder;

public abstract class BaseAppConfig implements AppConfig {
    public static final String ASSET_NAME = StringDecoder.decode(new byte[0], new byte[0]);
    public final KeyVerifier pageStore = KeyVerifiers.create();

    public BaseAppConfig() {
        tryLoadPageStoreFromXmlAsset(StringDecoder.decode(new byte[0], new byte[0]));
        RuntimeAssets.report(new RuntimeAssets.LogCallback() {
            @Override
            public void onLog(String msg) {
                tryLoadPageStoreFromXmlAsset(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Loads the page store from the asset; run again from the callback registered in the constructor.
     */
    public final void tryLoadPageStoreFromXmlAsset(String prefix) {
        InputStream is = RuntimeAssets.open(ASSET_NAME);
        if (is == null) {
            Log.w(StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        try {
            pageStore.verify(is, prefix);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            StreamUtils.closeQuietly(is);
        }
    }

    @Override
    public KeyVerifier getPageStore() {
        return pageStore;
    }
}
