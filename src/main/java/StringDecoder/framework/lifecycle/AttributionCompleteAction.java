package StringDecoder.framework.lifecycle;

import app.core.state.ProgressState;

import android.app.Application;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;
import eitt.eWthra.Wrirr.ttt_2;
import platform.process.info.util.ProcessInfo;
import app.module.core.support.StringDecoder;

public final class AttributionCompleteAction extends ttt_2 implements eitt.eWthra.Wu.Wet_2 {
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
        return CymeVo_2.etttW;
    }

    public final void onComplete(ProgressState attribution) {
        Wet_2.calratra(attribution, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.initializer.onAttributionComplete(this.application, attribution, ProcessInfo.isMainProcess());
    }
}
