package app.startup.modules.base.init;

import app.module.core.support.StringDecoder;

import android.app.Application;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.Wet_2;
import eitt.eitt_2;
import eitt.ttt_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppInitializer {

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final Object lock = new Object();

    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    public final void init(Application application) {
        Wet_2.calratra(application, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        synchronized (lock) {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        }
        // Failures of init are captured as a result value and not rethrown.
        Object result;
        try {
            onInit(application);
            result = CymeVo_2.etttW;
            ttt_2.etttW(result);
        } catch (Throwable e) {
            result = eitt_2.etttW(e);
            ttt_2.etttW(result);
        }
        ttt_2.aiiete(result);
        if (ttt_2.Wrirr(result)) {
            CymeVo_2 unit = (CymeVo_2) result;
        }
    }

    public abstract void onInit(Application application);
}
