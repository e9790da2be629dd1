package sdk.patch.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;

import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.lib.tinker.Tinker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import StringDecoder.framework.lifecycle.AgreementSubject;
import app.common.ui.base.PrivacyAgreement;
import hotfix.PatchHooks;
import hotfix.PatchManager;
import org.tinker.AppTinkerResult;

// The application (Tinker's entry) attaches the patch engine at start and installs Tinker, patching enabled, once
// the privacy agreement is given; a patch file handed to the app's patch service passes Tinker's listener checks to
// Tinker's patch service, whose security check (the patch's signature against the app's; here the app has no signing
// key) refuses it and reports the failure to the app's result service.
@RunWith(RobolectricTestRunner.class)
public class TinkerManagerTest {

    @Test
    public void agreementInstallsTinkerAndAnUnsignedPatchIsRefused() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(PatchHooks.attachedAt > 0);
        assertFalse(TinkerManager.isInitialized());
        // the app has started (its first main-loop turn has run) before the user agrees
        ShadowLooper.idleMainLooper();

        PrivacyAgreement.Companion.getStore().grantAgreement(application);
        AgreementSubject.instance.notifyChanged();
        assertTrue(TinkerManager.isInitialized());
        assertTrue(Tinker.isTinkerInstalled());
        assertSame(PatchManager.Holder.INSTANCE, ServiceHolder.get());
        assertTrue(Tinker.with(application).isTinkerEnabled());

        File patch = File.createTempFile("patch", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(patch))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{'d', 'e', 'x', '\n', '0', '3', '5', 0});
            zip.closeEntry();
        }
        ServiceHolder.get().applyPatch(patch.getAbsolutePath());
        ShadowLooper.idleMainLooper();
        Intent patchRun = started(application, TinkerPatchService.class);
        assertNotNull(patchRun);

        Robolectric.buildService(TinkerPatchService.class, patchRun).create().startCommand(0, 1);
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = started(application, AppTinkerResult.class)) != null);
        PatchResult patchResult = (PatchResult) result[0].getSerializableExtra("result_extra");
        assertNotNull(patchResult);
        assertFalse(patchResult.isSuccess);
        assertEquals(patch.getAbsolutePath(), patchResult.rawPatchFilePath);
    }

    // The (first) start of the given service by the app.
    private static Intent started(Application application, Class<?> service) {
        for (Intent intent : shadowOf(application).getAllStartedServices()) {
            if (service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
