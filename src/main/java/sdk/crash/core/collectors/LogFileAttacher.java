package sdk.crash.core.collectors;

import java.io.File;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;
import app.module.core.support.StringDecoder;

public class LogFileAttacher
        extends CrashPlugin {
    @Override
    public void writeCrash(CrashReport report, Thread crashThread, Throwable error) {
        File logFile = new File(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            report.getExtras().putFile(StringDecoder.decode(new byte[]{}, new byte[]{}), logFile);
        } catch (Throwable ignored) {
        }
    }
}
