package sdk.analytics.core.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.stats.core.AppInfo;

// With no bundled stats config, the resolver takes the app's own ids; the app info named by class is loaded
// and its ids cached; the verified-package check refuses a package that is not installed.
@RunWith(RobolectricTestRunner.class)
public class ConfigResolverTest {

    private static AppInfo appInfo(final boolean primary) {
        return new AppInfo() {
            public boolean usePrimaryConfig() { return primary; }
            public String getDeviceId() { return "device-1"; }
            public String getAppKey() { return "key-1"; }
            public String getSource() { return "source-1"; }
        };
    }

    public static class TestAppInfo implements sdk.analytics.core.AppInfo {
        public String getExtra() { return "extra"; }
        public String getFallbackId() { return "fallback-1"; }
        public String getDeviceId() { return ""; }
        public int getVersionCode() { return 7; }
        public String getBuildId() { return "build-1"; }
        public String getAppVersion() { return "1.0"; }
        public boolean isDebugBuild() { return false; }
        public String getChannel() { return "channel-1"; }
        public List<String> getStringList() { return Collections.emptyList(); }
        public String getAppKey() { return "key-1"; }
        public String getInfo() { return "info"; }
    }

    @Test
    public void takesTheAppsOwnIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (boolean primary : new boolean[]{true, false}) {
            ConfigResolver resolver = new ConfigResolver(context, appInfo(primary));
            assertEquals("device-1", resolver.deviceId);
            assertEquals("key-1", resolver.appKey);
            assertEquals("source-1", resolver.resolvedSource);
        }
        assertFalse(ConfigResolver.isPackageVerified(context));

        ReflectiveAppInfo info = new ReflectiveAppInfo(TestAppInfo.class.getName());
        assertEquals("fallback-1", info.getFallbackId());
        assertEquals(7, info.getVersionCode());
        assertEquals("key-1", info.getAppKey());
        assertEquals(host.base.env.AppEnv.getDeviceToken(), info.getDeviceId());
    }
}
