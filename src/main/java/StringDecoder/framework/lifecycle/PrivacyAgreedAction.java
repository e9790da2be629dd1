/*
 * A zero-argument Kotlin function that, when invoked, tells the captured PrivacyInitializer the
 * privacy agreement was accepted. It passes the application and a main-process flag read at that
 * moment. start hands it to OnceRunner when an agreement change arrives later.
 */
package StringDecoder.framework.lifecycle;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import platform.process.info.util.ProcessInfo;

public final class PrivacyAgreedAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Application application;
    public final PrivacyInitializer initializer;

    public PrivacyAgreedAction(PrivacyInitializer privacyInitializer, Application application) {
        super(0);
        this.initializer = privacyInitializer;
        this.application = application;
    }

    public final void runAgreed() {
        this.initializer.onPrivacyAgreementAgreed(this.application, ProcessInfo.isMainProcess());
    }

    @Override
    public Object invoke() {
        runAgreed();
        return Unit.INSTANCE;
    }
}
