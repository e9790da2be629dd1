/*
 * Wraps an AppInfo loaded by class name and passes most calls to it, caching the fallback id and
 * version code. Device id, app version and app key go through AppInfoResolver with the wrapped
 * object.
 */
package sdk.analytics.core.tracking;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import app.module.core.support.StringDecoder;
import sdk.analytics.core.AppInfo;
import runtime.app.context.AppContext;
import host.base.env.AppEnv;

/**
 * 类说明：应用的一些数据，解决反射的问题
 */
public class ReflectiveAppInfo implements AppInfo {

    public final AppInfo delegate;
    /**
     * 缓存
     */
    public int cachedVersion;
    public String cachedId;

    public ReflectiveAppInfo(String clazz) throws ClassNotFoundException, IllegalAccessException, InstantiationException {

        // Needs a public no-argument constructor; a class that is not an AppInfo throws
        // ClassCastException, and the declared exceptions reach the caller.
        delegate = (AppInfo) Class.forName(clazz).newInstance();

        cachedId = delegate.getFallbackId();
        cachedVersion = delegate.getVersionCode();
    }

    @Override
    public String getExtra() {
        return delegate.getExtra();
    }

    @Override
    public String getFallbackId() {
        // An empty or null cached id is fetched again; if it is still empty an error is logged and
        // the empty value is returned.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = delegate.getFallbackId();
        }
        if (TextUtils.isEmpty(cachedId)) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedId;
    }

    @Override
    public String getDeviceId() {
        return AppInfoResolver.resolveDeviceId(delegate);
    }

    @Override
    public int getVersionCode() {
        // A cached value of zero or less is replaced by AppEnv's version code, which is then kept.
        if (cachedVersion <= 0) {
            cachedVersion = AppEnv.getVersionCode();
        }
        return cachedVersion;
    }

    @Override
    public String getBuildId() {
        return delegate.getBuildId();
    }

    @Override
    public String getAppVersion() {
        return AppInfoResolver.resolveAppVersion(delegate);
    }

    @Override
    public boolean isDebugBuild() {
        return delegate.isDebugBuild();
    }

    @Override
    public String getChannel() {
        return delegate.getChannel();
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public List<String> getStringList() {
        return delegate.getStringList();
    }

    @Override
    public String getAppKey() {
        return AppInfoResolver.resolveAppKey(delegate);
    }

    @Override
    public String getInfo() {
        return delegate.getInfo();
    }


}
