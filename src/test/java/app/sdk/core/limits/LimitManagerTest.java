package app.sdk.core.limits;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sdk.core.limits.rules.RuleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The use limits allow everything by default, stop at the rule's limit in limited mode and refuse everything in
// blocked mode. (BootClock reads the wall clock; instrumented, it reads Robolectric's, so no reboot is seen.)
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.sdk.core.limits.store")
public class LimitManagerTest {

    @Test
    public void limitedModeStopsAtTheRuleLimitAndBlockedModeRefuses() {
        LimitManager limits = LimitManager.getInstance();
        assertTrue(limits.isLaunchAllowed());

        // the rule's keys are hidden (they decode to ""), so one value stands for every limit
        RuleRegistry.instance().storeRule(1, "{\"\":{\"\":2}}");
        limits.setMode(1);
        limits.incrementLaunchCount();
        assertTrue(limits.isLaunchAllowed());
        limits.incrementLaunchCount();
        assertFalse(limits.isLaunchAllowed());

        limits.setMode(2);
        assertFalse(limits.isOpenAllowed());
    }
}
