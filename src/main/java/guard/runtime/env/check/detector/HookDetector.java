/*
 * Reports whether the process shows signs of a hooking framework by combining three independent
 * checks. detect runs a class-loading probe, then the stack trace of the Throwable handed to the
 * constructor, then lines of a per-process file, and stops at the first that returns true. The
 * stack check depends on where the caller created that Throwable, since its frames are fixed when
 * it is constructed.
 */
package guard.runtime.env.check.detector;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import guard.runtime.env.check.EncodedStrings;
import guard.runtime.env.check.common.Logger;
import app.sdk.core.util.NibbleSwapper;
import app.module.core.support.StringDecoder;

public class HookDetector {

    public final Throwable throwable;

    public HookDetector(Throwable throwable) {
        this.throwable = throwable;
    }

    public boolean detect() {
        // Short-circuit order: the file is read only when both earlier checks return false.
        return checkHookClass() || checkStackTrace() || scanProcMaps();
    }

    public boolean scanProcMaps() {
        Set<String> libraries = new HashSet<>();

        // The path is a decoded prefix, the current process id and a decoded suffix;
        // try-with-resources closes the reader even when reading fails.
        try (BufferedReader reader = new BufferedReader(new FileReader(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(
                new byte[]{},
                new byte[]{})))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line counts only when it ends with one of two decoded suffixes and its
                // lowercase form contains a decoded marker; Locale.ROOT keeps lowercasing the same
                // on every device locale.
                if (line.endsWith(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})) || line.endsWith(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}))) {
                    if (line.toLowerCase(Locale.ROOT).contains(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        libraries.add(line);
                    }
                }
            }
        } catch (Exception e) {
            // A file that cannot be opened leaves the set empty and yields false; a failure midway
            // keeps the lines already collected.
            e.printStackTrace();
        }

        return !libraries.isEmpty();
    }

    /**
     * Inspects the stack trace of the stored throwable for hook markers.
     *
     * @return true if the first marker is present, or the second marker is missing
     * or not on the last stack frame; false otherwise.
     */
    public final boolean checkStackTrace() {
        boolean foundXposedBridge = false;
        boolean foundAws = false;
        boolean beginsWithAws = false;

        try {
            StackTraceElement[] stackElements = throwable.getStackTrace();
            if (stackElements != null) {
                for (int i = 0, len = stackElements.length; i < len; i++) {
                    String stackLine = stackElements[i].toString();
                    if (stackLine.contains(NibbleSwapper.decode(EncodedStrings.HOOK_STACK_MARKER))) {
                        foundXposedBridge = true;
                        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    String ignoreStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (stackLine.contains(ignoreStr)) {
                        foundAws = true;
                        // Element 0 is the innermost frame, so the last index is the outermost
                        // call; with five frames the marker must sit at index 4 for this flag to
                        // be set.
                        if (stackElements.length - 1 == i) {
                            beginsWithAws = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A null throwable throws NullPointerException at getStackTrace, leaving all flags
            // false, so the method returns true.
            e.printStackTrace();
        }

        Logger.logInfo(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + (foundXposedBridge ? 1 : 0) + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + foundAws + StringDecoder.decode(
                new byte[]{},
                new byte[]{})+beginsWithAws);
        // Example: the second marker only at index 2 of 5 frames gives foundAws true and
        // beginsWithAws false, so the result is true.
        return foundXposedBridge || (!foundAws) || !beginsWithAws;
    }

    /**
     * Tries to load a marker class through the system class loader.
     *
     * @return true only if loading fails with an exception other than
     * ClassNotFoundException, false otherwise.
     */
    public final boolean checkHookClass() {
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            classLoader.loadClass(NibbleSwapper.decode(EncodedStrings.HOOK_CLASS_NAME));
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                return true;
            }
        }
        return false;
    }
}
