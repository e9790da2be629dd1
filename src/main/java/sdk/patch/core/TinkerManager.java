/*
 * Sets up Tinker hot patching and loads native libraries from an applied patch when it can. init
 * runs its setup once per process and must come before loadNativeLibrary can use a patch, because
 * it stores the ApplicationLike on the shared PatchManager that the loader reads. load registers a
 * ProcessCallback with the host environment once it is ready. attach runs the hooks and result
 * handling on every call.
 */
package sdk.patch.core;

import app.module.core.support.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import hotfix.AppLoadReporter;
import hotfix.AppPatchReporter;
import hotfix.PatchHooks;
import hotfix.PatchLifecycleCallback;
import hotfix.PatchManager;
import hotfix.PatchResultHandler;
import hotfix.ProcessCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.lib.library.TinkerLoadLibrary;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;

import org.tinker.AppTinkerResult;

import host.base.env.AppEnv;
import sdk.base.core.callback.CallbackRegistry;

public class TinkerManager {
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static AtomicBoolean loadRequested = new AtomicBoolean(false);

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static boolean isLoadRequested() {
        return loadRequested.get();
    }

    public static void init(ApplicationLike applicationLike) {
        // compareAndSet lets only the first caller run the setup, even when several threads call
        // at once.
        if (initialized.compareAndSet(false, true)) {
            PatchResultHandler.handle(applicationLike.getApplication(), applicationLike.getTinkerResultIntent());

            PatchManager manager = PatchManager.Holder.INSTANCE;
            Context context = AppEnv.getContext();
            manager.applicationLike = applicationLike;
            UpgradePatchRetry.getInstance(context).setRetryEnable(true);
            // Installs Tinker with the app's load and patch reporters, the default patch listener,
            // AppTinkerResult as the result service and the upgrade patch flow.
            TinkerInstaller.install(applicationLike, new AppLoadReporter(context), new AppPatchReporter(context),
                    new DefaultPatchListener(context), AppTinkerResult.class, new UpgradePatch());
            CallbackRegistry.register(new PatchLifecycleCallback(manager));

            PatchHooks.onInstalled();

            manager.handler.sendEmptyMessage(1);

            // The manager is published only after Tinker is installed and its lifecycle callback
            // is registered.
            ServiceHolder.set(PatchManager.Holder.INSTANCE);
        }
    }

    public static void load() {
        // If the environment is not ready, the flag stays false, so a later call can still
        // register the callback.
        if (AppEnv.isReady() && loadRequested.compareAndSet(false, true)) {
            AppEnv.registerCallback(new ProcessCallback(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void attach(ApplicationLike applicationLike) {
        PatchHooks.onAttach();
        PatchResultHandler.handle(applicationLike.getApplication(), applicationLike.getTinkerResultIntent());
    }

    public static void loadNativeLibrary(String libName) {
        ApplicationLike applicationLike = PatchManager.Holder.INSTANCE.applicationLike;
        // Without init there is no ApplicationLike, so the library comes straight from
        // System.loadLibrary.
        if (applicationLike != null) {
            String[] abis;
            boolean loadLibrary = false;
            // Tries ABIs in the device's order of preference; before API 21 only CPU_ABI and
            // CPU_ABI2 exist, and an empty or null entry is skipped.
            if (Build.VERSION.SDK_INT >= 21) {
                abis = Build.SUPPORTED_ABIS;
            } else {
                abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            if (abis != null) {
                for (String abi : abis) {
                    if (!TextUtils.isEmpty(abi)) {
                        // Looks for the library under a decoded path prefix joined with the ABI
                        // name, and stops at the first ABI that loads.
                        loadLibrary = TinkerLoadLibrary.loadLibraryFromTinker(applicationLike.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}) + abi, libName);
                        if (loadLibrary) {
                            break;
                        }
                    }
                }
            }
            if (loadLibrary) {
                return;
            }
        }
        // Reached when init has not run or no patched copy loaded for any ABI.
        System.loadLibrary(libName);
    }
}
