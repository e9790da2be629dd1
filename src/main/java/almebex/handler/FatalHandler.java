package almebex.handler;

import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import sdk.crash.core.CrashManager;
import sdk.keycheck.KeySource;
import sdk.keycheck.KeyVerifier;
import app.module.core.support.StringDecoder;

public class FatalHandler implements WrappedHandler, Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;
    public final KeyVerifier pageStore;

    public FatalHandler(Thread.UncaughtExceptionHandler delegate, KeyVerifier pageStore) {
        this.delegate = delegate;
        this.pageStore = pageStore;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static KeySource buildReport(Thread t, Throwable e, boolean mainThread) {
        Class<?> classRef = e.getClass();
        String className = null;
        if (classRef != null) className = classRef.getName();
        String msg = e.getMessage();
        StringWriter strWriter = new StringWriter();
        PrintWriter printer = new PrintWriter(strWriter);
        e.printStackTrace(printer);
        String stackTrace = strWriter.toString();
        String threadName = t.getName();

        // cycle through all causes,
        // get messages and class names
        List<String> messages = new ArrayList<>();
        List<String> classNames = new ArrayList<>();
        Throwable currentCause = e;
        int maxRecursion = 10;
        int recursionCount = 0;
        while (currentCause != null && recursionCount <= maxRecursion) {
            recursionCount++;
            messages.add(currentCause.getMessage());
            Class<? extends Throwable> currentCauseClass = currentCause.getClass();
            if (currentCauseClass != null) {
                String currentCauseClassName = currentCauseClass.getName();
                if (currentCauseClassName != null) {
                    classNames.add(currentCauseClassName);
                }
            }

            currentCause = currentCause.getCause();
        }

        return new ReportData(
                nullToEmpty(msg),
                nullToEmpty(className),
                nullToEmpty(stackTrace),
                nullToEmpty(threadName),
                mainThread,
                messages,
                classNames
        );
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Looper mainLooper = Looper.getMainLooper();
        Thread mainThread = mainLooper.getThread();
        KeySource report = buildReport(t, e, mainThread == t);

        if (pageStore.matches(report)) {
            Log.w(StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]) + e, e);
            CrashManager.reportThrowable(e);
            System.exit(0);
        } else {
            Log.v(StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]) + e);
            delegate.uncaughtException(t, e);
        }
    }

    public static class ReportData implements KeySource {
        public final String message;
        public final String className;
        public final String stackTrace;
        public final String threadName;
        public final boolean fatal;
        public final List<String> messages;
        public final List<String> classNames;

        public ReportData(String message, String className, String stackTrace, String threadName, boolean fatal, List<String> messages, List<String> classNames) {
            this.message = message;
            this.className = className;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.fatal = fatal;
            this.messages = messages;
            this.classNames = classNames;
        }

        @Override
        public List<String> keys() {
            return classNames;
        }

        @Override
        public String toString() {

            return StringDecoder.decode(new byte[0], new byte[0]) +
                    message + "'" +
                    StringDecoder.decode(new byte[0], new byte[0]) + className + "'" +
                    StringDecoder.decode(new byte[0], new byte[0]) + stackTrace + "'" +
                    StringDecoder.decode(new byte[0], new byte[0]) + threadName + "'" +
                    StringDecoder.decode(new byte[0], new byte[0]) + fatal +
                    StringDecoder.decode(new byte[0], new byte[0]) + messages +
                    StringDecoder.decode(new byte[0], new byte[0]) + classNames +
                    "}";
        }
    }

}
