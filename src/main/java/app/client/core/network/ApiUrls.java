/*
 * Resolves the URLs the client sends requests to. The static block decodes fixed path segments and
 * computes two defaults from ServerConfig: a remote host whose suffix depends on NetworkInfo's
 * carrier value, and a root made of the domain plus a slash. Each getter reads an override from
 * PrefsHelper under the PATH_PREFIX group, falls back to the default on a null read, logs the
 * result through EventLog and returns it. The endpoint getters append one segment to getRootPath,
 * so each call reads preferences again. getConfig creates the object from ApiUrlsFactory once, on
 * first use.
 */
package app.client.core.network;

import app.module.core.support.StringDecoder;

import app.client.core.ServerConfig;
import app.core.base.callback.ConfigProvider;
import app.analytics.core.events.EventLog;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import app.client.common.util.PrefsHelper;
import runtime.app.context.AppContext;

/**
 * Builds request URLs from stored overrides and server defaults.
 */
public final class ApiUrls {
    
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_HISTORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_REMOTE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SYNC = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_BASE;
    public static final String PATH_ACCOUNT;
    public static final String PATH_DETAIL;
    public static final String PATH_VERSION;
    
    public static final ApiUrls INSTANCE;
    
    public static final String DEFAULT_REMOTE_HOST;
    
    public static String defaultRoot;
    
    public static final Lazy<?> lazyConfig;
    
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        PATH_BASE = StringDecoder.decode(new byte[]{}, new byte[]{});
        PATH_ACCOUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
        PATH_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        PATH_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new ApiUrls();
        // Carrier 2 adds a decoded separator and the server's API prefix after the domain; any
        // other value, including 1, which getCarrier returns when unset, uses the domain alone. It
        // is computed once at class load, so later carrier changes do not affect it.
        DEFAULT_REMOTE_HOST = StringDecoder.decode(new byte[]{}, new byte[]{}) + 
            ServerConfig.Companion.getInstance().getDomain() + 
            (NetworkInfo.INSTANCE.getCarrier() == 2
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    ServerConfig.Companion.getInstance().getApiPrefix()
                : "");
        // Not final, so the fallback root can be reassigned; as built here it ends in a slash so
        // path segments append directly.
        defaultRoot = StringDecoder.decode(new byte[]{}, new byte[]{}) + 
            ServerConfig.Companion.getInstance().getDomain() + "/";
        // Built on the first getConfig call; lazy without a mode argument synchronizes that first
        // creation.
        lazyConfig = LazyKt.lazy(ApiUrlsFactory.INSTANCE);
    }
    
    /**
     * Stored root override, falling back to the default root.
     */
    public final String getRootPath() {
        String defaultValue = defaultRoot;
        // A stored value under PATH_ROOT replaces the whole root, so every endpoint getter below
        // follows it.
        String rootPath = PrefsHelper.getString(PATH_PREFIX, AppContext.getContext(), PATH_ROOT, defaultValue);
        // PrefsHelper already gets the same default, so this only matters if it still returns
        // null.
        if (rootPath == null) {
            rootPath = defaultRoot;
        }
        EventLog.logMessage(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + rootPath, 
            TAG
        );
        return rootPath;
    }
    
    public final String getBaseUrl() {
        return getRootPath() + PATH_BASE;
    }
    
    /**
     * Stored remote host override, falling back to the default remote host.
     */
    public final String getRemoteHost() {
        String defaultValue = DEFAULT_REMOTE_HOST;
        // Override stored under PATH_REMOTE; this value is not used as a prefix by the other
        // getters here.
        String remoteHost = PrefsHelper.getString(PATH_PREFIX, AppContext.getContext(), PATH_REMOTE, defaultValue);
        if (remoteHost == null) {
            remoteHost = DEFAULT_REMOTE_HOST;
        }
        EventLog.logDebug(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteHost, null
        );
        return remoteHost;
    }
    
    /**
     * Stored override, falling back to the server's base path.
     */
    public final String getSyncUrl() {
        // Unlike the other getters, the fallback is read from ServerConfig on every call rather
        // than from a static field.
        String defaultValue = ServerConfig.Companion.getInstance().getBasePath();
        // The override is read from the PATH_HISTORY key.
        String actualKey = PrefsHelper.getString(PATH_PREFIX, AppContext.getContext(), PATH_HISTORY, defaultValue);
        if (actualKey == null) {
            actualKey = ServerConfig.Companion.getInstance().getBasePath();
        }
        EventLog.logMessage(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + actualKey, 
            TAG
        );
        return actualKey;
    }
    
    /**
     * Appends PATH_SYNC; PATH_DETAIL is used by getListUrl.
     */
    public final String getDetailUrl() {
        return getRootPath() + PATH_SYNC;
    }
    
    public final String getAccountUrl() {
        return getRootPath() + PATH_ACCOUNT;
    }
    
    public final String getOrderUrl() {
        return getRootPath() + PATH_ORDER;
    }
    
    public final String getListUrl() {
        return getRootPath() + PATH_DETAIL;
    }
    
    public final String getConfigUrl() {
        return getRootPath() + PATH_CONFIG;
    }
    
    public final String getPayUrl() {
        return getRootPath() + PATH_PAY;
    }
    
    public final String getVersionUrl() {
        return getRootPath() + PATH_VERSION;
    }
    
    /**
     * The cast works only if the UserSession from ApiUrlsFactory is a ConfigProvider; otherwise
     * the first call throws ClassCastException.
     */
    public final ConfigProvider getConfig() {
        return (ConfigProvider) lazyConfig.getValue();
    }
    
    /**
     * Delegates to the lazily built config, so the first call here also creates it.
     */
    public final List<String> getHostList() {
        return getConfig().getHosts();
    }
}
