/*
 * Decodes several fixed string lists once, while the class is initialized, and merges one of them
 * with entries from an environment variable. Java runs the field initializers and static blocks in
 * the order they appear, so every array is filled before outside code can read it. collectPaths
 * copies extraPaths, then appends each segment of the environment variable, with a slash appended
 * when needed, and skips segments already present. RootDetector reads suspiciousNames as substring
 * markers in its mount and files-directory checks.
 */
package guard.runtime.env.check.common;

import java.util.ArrayList;
import java.util.Arrays;

import guard.runtime.env.check.EncodedStrings;
import app.sdk.core.util.NibbleSwapper;
import app.module.core.support.StringDecoder;

public final class DetectionLists {

    public static final String pathVar = NibbleSwapper.decode(EncodedStrings.PATH_VARIABLE);

    // The decoded values below are discarded.
    static {
        NibbleSwapper.decode(EncodedStrings.DISCARDED_ENTRY);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Twelve entries; the trailing comma after the last element is allowed by Java and adds no
     * empty element.
     */
    public static final String[] systemPaths = new String[]{
            NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_0),
            NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_1), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_2), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_3),
            NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_4), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_5), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_6),
            NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_7), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_8),
            NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_9), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_10), NibbleSwapper.decode(EncodedStrings.SYSTEM_PATH_11),

    };
    /**
     * Twenty-seven entries, each decoded from its own constant when the class loads.
     */
    public static final String[] appPaths = new String[]{
            NibbleSwapper.decode(EncodedStrings.APP_PATH_0), NibbleSwapper.decode(EncodedStrings.APP_PATH_1), NibbleSwapper.decode(EncodedStrings.APP_PATH_2),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_3), NibbleSwapper.decode(EncodedStrings.APP_PATH_4), NibbleSwapper.decode(EncodedStrings.APP_PATH_5),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_6), NibbleSwapper.decode(EncodedStrings.APP_PATH_7), NibbleSwapper.decode(EncodedStrings.APP_PATH_8),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_9),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_10), NibbleSwapper.decode(EncodedStrings.APP_PATH_11), NibbleSwapper.decode(EncodedStrings.APP_PATH_12),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_13), NibbleSwapper.decode(EncodedStrings.APP_PATH_14), NibbleSwapper.decode(EncodedStrings.APP_PATH_15),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_16), NibbleSwapper.decode(EncodedStrings.APP_PATH_17), NibbleSwapper.decode(EncodedStrings.APP_PATH_18),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_19), NibbleSwapper.decode(EncodedStrings.APP_PATH_20), NibbleSwapper.decode(EncodedStrings.APP_PATH_21),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_22), NibbleSwapper.decode(EncodedStrings.APP_PATH_23), NibbleSwapper.decode(EncodedStrings.APP_PATH_24),
            NibbleSwapper.decode(EncodedStrings.APP_PATH_25), NibbleSwapper.decode(EncodedStrings.APP_PATH_26)
    };

    // The decoded values below are discarded.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fourteen entries that collectPaths always places first, in this order, in the array it
     * returns.
     */
    public static final String[] extraPaths = new String[]{
            NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_0), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_1), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_2),
            NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_3), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_4), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_5),
            NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_6), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_7), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_8),
            NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_9), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_10), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_11),
            NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_12), NibbleSwapper.decode(EncodedStrings.EXTRA_PATH_13)
    };
    public static final String[] packageNames = new String[]{
            NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_0), NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_1), NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_2),
            NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_3), NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_4), NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_5), NibbleSwapper.decode(EncodedStrings.PACKAGE_NAME_6)
    };
    /**
     * Six substring markers. Unlike the other arrays this field is not final, so assigning a new
     * array changes what both RootDetector checks match on their next call, since they read the
     * field each time.
     */
    public static String[] suspiciousNames =new String[]{
            NibbleSwapper.decode(EncodedStrings.SUSPICIOUS_NAME_0), NibbleSwapper.decode(EncodedStrings.SUSPICIOUS_NAME_1), NibbleSwapper.decode(EncodedStrings.SUSPICIOUS_NAME_2),
            NibbleSwapper.decode(EncodedStrings.SUSPICIOUS_NAME_3), NibbleSwapper.decode(EncodedStrings.SUSPICIOUS_NAME_4), NibbleSwapper.decode(EncodedStrings.SUSPICIOUS_NAME_5)
    };

    /**
     * Builds a new array on each call, so callers may modify the result without touching
     * extraPaths.
     */
    public static String[] collectPaths() {
        String[] preCollectPaths = extraPaths;
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and add
        // would throw UnsupportedOperationException; the copy also leaves extraPaths unchanged.
        ArrayList<String> pathList = new ArrayList<>(Arrays.asList(preCollectPaths));

        String PATH = System.getenv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An unset or empty variable yields just the fourteen extraPaths entries.
        if (PATH == null || "".equals(PATH)) {return pathList.toArray(new String[0]);}
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty segments, while an empty segment between two separators is still processed as an
        // entry.
        for (String p : PATH.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // An entry that does not end with the decoded suffix gets a literal slash appended
            // before the duplicate check, so the check compares the appended form.
            if (!p.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) p = p + "/";
            // contains is a linear scan, so the first occurrence wins and the result keeps
            // extraPaths first, then new variable entries in their original order.
            if (!pathList.contains(p)) pathList.add(p);
        }
        return pathList.toArray(new String[0]);
    }
}
