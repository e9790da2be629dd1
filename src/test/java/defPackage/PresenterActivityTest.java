package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.telvilia.sprojects.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.ui.base.PrivacyAgreement;
import testing.FreshInstall;

// The launcher shows the privacy consent; agreeing leads on to the main tabs, disagreeing closes the launcher.
@RunWith(RobolectricTestRunner.class)
public class PresenterActivityTest {

    private static PresenterActivity launchAndAnswer(int button) {
        PresenterActivity activity = Robolectric.buildActivity(PresenterActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void agreeingLeadsToTheMainTabs() {
        PresenterActivity activity = launchAndAnswer(R.id.d4);
        assertTrue(PrivacyAgreement.Companion.getStore().isPrivacyAgreementAgreed(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTabsAdapter.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingClosesTheLauncher() {
        PresenterActivity activity = launchAndAnswer(R.id.d6);
        assertFalse(PrivacyAgreement.Companion.getStore().isPrivacyAgreementAgreed(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
