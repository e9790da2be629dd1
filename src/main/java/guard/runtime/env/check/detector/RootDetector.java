/*
 * Decides whether the device looks rooted by combining four checks in isRooted, evaluated left to
 * right with short-circuiting, so later ones run only when earlier ones return false. The checks
 * look at the app's files-directory path, the user id derived from the process uid, lines of a
 * file at a decoded path, and the runtime class of an object returned by a reflective call. The
 * path and file checks match DetectionLists.suspiciousNames as substrings. Each check catches its
 * exceptions and reports false on failure.
 */
package guard.runtime.env.check.detector;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import guard.runtime.env.check.common.DetectionLists;
import guard.runtime.env.check.common.Logger;
import app.module.core.support.StringDecoder;

public class RootDetector {

    /**
     * A null context makes hasSuspiciousFilesDir fail and return false, and the remaining three
     * checks still run.
     */
    public boolean isRooted(Context context) {
        boolean isRooted = (hasSuspiciousFilesDir(context) || hasSecondaryUserId() || hasSuspiciousMount()
                || hasSuspiciousClassName());
        Logger.logDebug(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + isRooted);
        return isRooted;
    }

    public final boolean hasSuspiciousMount() {
        BufferedReader reader = null;
        try {
            String line;
            reader = new BufferedReader(new FileReader(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})));
            // Returns true on the first line containing any marker, without reading the rest of
            // the file.
            while ((line=reader.readLine()) != null) {
                String[] names = DetectionLists.suspiciousNames;

                for (String s : names) {
                    if (line.contains(s)) {
                        Logger.logDebug(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + s);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // An open or read failure returns false; the finally block still closes the reader if
            // it was opened.
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }

        }

        return false;
    }

    public final boolean hasSecondaryUserId() {
        int appId = android.os.Process.myUid();
        // Android packs the user id into the uid as uid / 100000: uid 1010123 gives user 10, uid
        // 10123 gives user 0.
        int userId = appId / 100000;
        try {
            if (userId != 0) {
                /** The user id is non-zero,
                 *  which means that the app doesn't
                 *  run as the primary user.
                 */
                Logger.logDebug(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    public final boolean hasSuspiciousFilesDir(Context context) {
        try {
            String filesDirFullPath = context.getFilesDir().getPath();
            String[] names = DetectionLists.suspiciousNames;

            for (String s : names) {
                // Any marker anywhere in the full path counts, not only a whole directory name.
                if (filesDirFullPath.contains(s)) {
                    Logger.logDebug(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    public final boolean hasSuspiciousClassName() {
        try {
            String funcEncoder = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            Class<?> cls = Class.forName(funcEncoder);
            String aws = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            String aws3 = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            Method funcAws3EO = cls.getMethod(aws,String.class);
            // Needs an accessible no-argument constructor; the reflective method is then invoked
            // on that instance with a decoded argument.
            Object clsInstance = cls.newInstance();
            String awss3 = aws3;
            Object invoke = funcAws3EO.invoke(clsInstance,awss3);
            // A null result throws NullPointerException here, which the catch turns into false.
            Class<?> clsInvoke = invoke.getClass();
            String awsEOFile = clsInvoke.getName();
            String filePath = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            // Exact name comparison, so a subclass or proxy of the expected type also counts as
            // suspicious.
            if (!filePath.equals(awsEOFile)) {
                Logger.logDebug(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + awsEOFile);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
