/*
 * Adapts a one-argument Kotlin function into a call on PrivacyInitializer. When invoked with a
 * ProgressState, it forwards that value, the captured application and a main-process flag to
 * onAttributionComplete. The argument is cast, so any other input type fails with
 * ClassCastException.
 */
package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import platform.process.info.util.ProcessInfo;
import app.module.core.support.StringDecoder;

public final class AttributionCompleteAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Application application;
    public final PrivacyInitializer initializer;

    public AttributionCompleteAction(PrivacyInitializer privacyInitializer, Application application) {
        super(1);
        this.initializer = privacyInitializer;
        this.application = application;
    }

    @Override
    public Object invoke(Object o) {
        onComplete((ProgressState) o);
        return Unit.INSTANCE;
    }

    public final void onComplete(ProgressState attribution) {
        Intrinsics.checkNotNullParameter(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The main-process flag is read each time the action runs, not when the action is
        // constructed.
        this.initializer.onAttributionComplete(this.application, attribution, ProcessInfo.isMainProcess());
    }
}
