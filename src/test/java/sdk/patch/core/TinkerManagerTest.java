package sdk.patch.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.tinker.lib.tinker.Tinker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import StringDecoder.framework.lifecycle.AgreementSubject;
import app.common.ui.base.PrivacyAgreement;
import hotfix.PatchHooks;
import hotfix.PatchManager;

// J27: the application attaches the patch engine at start and installs Tinker once the privacy agreement is given;
// a patch handed to the patch service then reaches Tinker's patch listener.
@RunWith(RobolectricTestRunner.class)
public class TinkerManagerTest {

    @Test
    public void agreementInstallsTinkerAndPatchesReachIt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(PatchHooks.attachedAt > 0);
        assertFalse(TinkerManager.isInitialized());

        PrivacyAgreement.Companion.getStore().grantAgreement(application);
        AgreementSubject.instance.notifyChanged();
        assertTrue(TinkerManager.isInitialized());
        assertTrue(Tinker.isTinkerInstalled());
        assertSame(PatchManager.Holder.INSTANCE, ServiceHolder.get());
        // the manifest's application starts Tinker with its flags off: installed, but patching disabled
        assertFalse(Tinker.with(application).isTinkerEnabled());

        File patch = File.createTempFile("patch", ".apk");
        ServiceHolder.get().applyPatch(patch.getAbsolutePath());
        ShadowLooper.idleMainLooper();
        assertNull(PatchManager.Holder.INSTANCE.pendingPatch);
    }
}
