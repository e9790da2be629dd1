/*
 * When a crash is written, runs an external command built from six decoded strings and attaches
 * the command's standard output stream to the report body under a decoded key.
 */
package sdk.crash.core.collectors;

import sdk.crash.core.CrashReport;
import sdk.crash.core.CrashPlugin;
import app.module.core.support.StringDecoder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ProcessOutputReporter extends CrashPlugin {
    @Override
	public void writeCrash(CrashReport crashReport, Thread thread, Throwable throwable) {
        // Runtime.exec treats the first element as the program and the rest as its arguments, in
        // list order.
        List<String> command = new ArrayList<>();

        command.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        command.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        command.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        command.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        command.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        command.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Any failure, including exec being unable to start the command, is swallowed, and the
        // report then simply lacks this entry.
        try {
            // Runs the command and attaches its output to the report
            Process process = Runtime.getRuntime().exec(command.toArray(new String[command.size()]));

            // The process is neither waited for nor read here; the open stream itself is handed to
            // the body.
            InputStream inputStream = process.getInputStream();
            crashReport.getBody().addStream(StringDecoder.decode(new byte[]{}, new byte[]{}), inputStream);

        } catch (Throwable t) {}
	}
}
