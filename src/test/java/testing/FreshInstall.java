package testing;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.common.ui.base.PrivacyAgreementStore;

// Each test starts the app as on a fresh install: Robolectric gives every test a new Application with empty
// preferences, but the tests of a class share one JVM, and the app keeps preferences it opened in static fields (the
// consent store, the stores' singletons). Ending the test ends that process and its install: what it wrote to the one
// hidden preference file is gone, and the consent store opens the next start's preferences again.
public final class FreshInstall {
    private FreshInstall() {
    }

    public static void endProcess() {
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().clear().commit();
        PrivacyAgreementStore.sharedPrefs = null;
    }
}
