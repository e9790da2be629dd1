package StringDecoder.framework.lifecycle;

import android.app.Application;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.ttt_2;
import platform.process.info.util.ProcessInfo;

public final class PrivacyAgreedAction extends ttt_2 implements eitt.eWthra.Wu.etttW {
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
        return CymeVo_2.etttW;
    }
}
