/*
 * Identifies the device's custom ROM and its version by matching the lower-cased Build brand and
 * manufacturer against ordered key tables, then caches the result in curRomInfo. Versions come
 * from system properties. The lookup first runs the property command, then reads the system build
 * properties file, then uses reflection on SDKs below 28, with Build.DISPLAY as the last fallback.
 * The matchesRomKeys methods compare the cached name with the first key of a table, so the first
 * of them to be called runs detection.
 */
package app.sdk.device.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.module.core.support.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

public final class RomHelper {

    /**
     * Holds the detected ROM name and version. The static setters assign a field and return the
     * same value.
     */
    public static class RomInfo {
        public String name;
        public String version;

        public static String setVersion(RomInfo w, String version) {
            w.version = version;
            return version;
        }

        public static String setName(RomInfo w, String name) {
            w.name = name;
            return name;
        }

        public static String getName(RomInfo w) {
            return w.name;
        }

        @Override
        public String toString() {
            // Surrounds name and version with fixed decoded text pieces.
            final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.name);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.version);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        }
    }


    public static boolean matchesRomKeysA() {
        // On a match getRomInfo stores romKeysA[0] as the name, so this equality holds only when
        // table A won.
        return romKeysA[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysN() {
        return romKeysN[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysB() {
        return romKeysB[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysC() {
        return romKeysC[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysD() {
        return romKeysD[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysL() {
        return romKeysL[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysF() {
        return romKeysF[0].equals(RomInfo.getName(getRomInfo()));
    }

    public static boolean matchesRomKeysM() {
        return romKeysM[0].equals(RomInfo.getName(getRomInfo()));
    }

    /**
     * Stays null until getRomInfo first runs. After that every call returns this same object.
     */
    public static RomInfo curRomInfo = null;

    // Detects the ROM from brand and manufacturer once and caches the result.
    public static RomInfo getRomInfo() {
        if (curRomInfo != null) {
            return curRomInfo;
        }
        // The object is cached before its fields are filled, and every return below hands back
        // this instance.
        curRomInfo = new RomInfo();

        String brand = getBrand();
        String manufaccturer = getManufacturer();

        // Tables are tried in a fixed order, and the first table with any key found in brand or
        // manufacturer wins. A device matching several tables therefore gets the earliest one.
        if (containsAny(brand, manufaccturer, romKeysA)) {
            RomInfo.setName(curRomInfo, romKeysA[0]);
            String version = getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the property text splits into two or more pieces, only the piece at index 1
            // becomes the version. With a single piece, the whole text is kept.
            String[] versions = version.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (versions.length > 1) {
                RomInfo.setVersion(curRomInfo, versions[1]);
            } else RomInfo.setVersion(curRomInfo, version);
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysB)) {
            RomInfo.setName(curRomInfo, romKeysB[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysC)) {
            RomInfo.setName(curRomInfo, romKeysC[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysD)) {
            RomInfo.setName(curRomInfo, romKeysD[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysE)) {
            RomInfo.setName(curRomInfo, romKeysE[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysF)) {
            RomInfo.setName(curRomInfo, romKeysF[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysG)) {
            RomInfo.setName(curRomInfo, romKeysG[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysH)) {
            RomInfo.setName(curRomInfo, romKeysH[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        if (containsAny(brand, manufaccturer, romKeysI)) {
            RomInfo.setName(curRomInfo, romKeysI[0]);
            RomInfo.setVersion(curRomInfo, getRomVersion(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return curRomInfo;
        }

        // Tables J through T set only the name. Their version is resolved after this chain from an
        // empty key.
        if (containsAny(brand, manufaccturer, romKeysJ)) {
            RomInfo.setName(curRomInfo, romKeysJ[0]);
        } else if (containsAny(brand, manufaccturer, romKeysK)) {
            RomInfo.setName(curRomInfo, romKeysK[0]);
        } else if (containsAny(brand, manufaccturer, romKeysL)) {
            RomInfo.setName(curRomInfo, romKeysL[0]);
        } else if (containsAny(brand, manufaccturer, romKeysM)) {
            RomInfo.setName(curRomInfo, romKeysM[0]);
        } else if (containsAny(brand, manufaccturer, romKeysN)) {
            RomInfo.setName(curRomInfo, romKeysN[0]);
        } else if (containsAny(brand, manufaccturer, romKeysO)) {
            RomInfo.setName(curRomInfo, romKeysO[0]);
        } else if (containsAny(brand, manufaccturer, romKeysP)) {
            RomInfo.setName(curRomInfo, romKeysP[0]);
        } else if (containsAny(brand, manufaccturer, romKeysQ)) {
            RomInfo.setName(curRomInfo, romKeysQ[0]);
        } else if (containsAny(brand, manufaccturer, romKeysR)) {
            RomInfo.setName(curRomInfo, romKeysR[0]);
        } else if (containsAny(brand, manufaccturer, romKeysS)) {
            RomInfo.setName(curRomInfo, romKeysS[0]);
        } else if (containsAny(brand, manufaccturer, romKeysT)) {
            RomInfo.setName(curRomInfo, romKeysT[0]);
        } else {
            // No known ROM matched: fall back to the manufacturer name
            RomInfo.setName(curRomInfo, manufaccturer);
        }
        // An empty key makes getRomVersion skip property lookups and go straight to Build.DISPLAY,
        // or to the decoded default when that is empty.
        RomInfo.setVersion(curRomInfo, getRomVersion(""));

        return curRomInfo;
    }

    // Reads a system property by running the property command and taking its first output line.
    public static String execGetprop(String key) {
        // Declared outside the try so each catch can close a reader that was opened before the
        // failure.
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            // The decoded command text is joined with the key and run as a separate process. Only
            // its standard output is read.
            process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first output line is used. No output gives null here, and the method then
            // falls through to the empty-string return.
            String line = bufferedReader.readLine();
            if (line != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
                return line;
            } else {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        } catch (IOException ignored) {
            // An I/O failure while starting the process or reading its output is treated as no
            // value, so getPropValue moves on to the next source.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored2) {
                }
            }
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored3) {
                }
            }
            // Any other throwable is rethrown after the reader is closed, so it reaches the caller
            // of getPropValue.
            throw t;
        }
        // An empty string means not found.
        return "";
    }

    // Tries the property command, then the build properties file, then reflection on older SDKs.
    public static String getPropValue(String key) {
        // Each later source is tried only when the previous one gave null or an empty string.
        String prop = execGetprop(key);
        if (!TextUtils.isEmpty(prop)) {
            return prop;
        }

        prop = getRomProp(key);
        if (!TextUtils.isEmpty(prop)) {
            return prop;
        }

        // On SDK 28 and above, the empty result of the file lookup is returned without trying
        // reflection.
        if (Build.VERSION.SDK_INT < 28) {
            return getPropReflect(key);
        }

        return prop;
    }

    public static String getPropReflect(String k) {
        try {
            // Looks up a class and a two-string method by decoded names and invokes the method
            // with the key and an empty default. Any failure, including a missing class or method,
            // gives an empty string.
            @SuppressLint("PrivateApi") Class cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, k, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRomProp(String k) {
        try {
            Properties properties = new Properties();
            // Loads the properties file under the system root directory on every call. A missing
            // or unreadable file gives an empty string through the catch.
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            return properties.getProperty(k, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRomVersion(String key) {
        // An empty key skips every property source.
        String rom_version = TextUtils.isEmpty(key) ? "" : getPropValue(key);
        // The value is also replaced when it equals a fixed decoded text, not only when it is
        // empty.
        if (TextUtils.isEmpty(rom_version) || rom_version.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                String version = Build.DISPLAY;
                if (!TextUtils.isEmpty(version)) {
                    // Lower-cased, matching how brand and manufacturer are normalised.
                    rom_version = version.toLowerCase();
                }
            } catch (Throwable t) {
            }
        }
        // When every source came back empty, the decoded default is returned instead.
        return TextUtils.isEmpty(rom_version) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rom_version;
    }

    /**
     * Case-sensitive substring tests, which is why the callers lower-case brand and manufacturer
     * first. The loop stops at the first key found in either string, and an empty keys array
     * returns false.
     */
    public static boolean containsAny(String brand, String manufacturer, String... keys) {
        for (String key : keys) {
            if (brand.contains(key) || manufacturer.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty brand, or any throwable while reading it, gives the decoded default instead.
     */
    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                return brand.toLowerCase();
            }
        } catch (Throwable t) {
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same rules as getBrand: lower-cased, or the decoded default when empty or on failure.
     */
    public static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                return manufacturer.toLowerCase();
            }
        } catch (Throwable t) {
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each table's first entry is the name stored by getRomInfo and compared by the matchesRomKeys
     * methods. Any further entries only widen matching in containsAny.
     */
    public static final String[] romKeysA = new String[]{};
    public static final String[] romKeysB = new String[]{};
    public static final String[] romKeysC = new String[]{};
    public static final String[] romKeysD = new String[]{};
    public static final String[] romKeysE = new String[]{};
    public static final String[] romKeysF = new String[]{};
    public static final String[] romKeysG = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})};
    public static final String[] romKeysH = new String[]{};
    public static final String[] romKeysI = new String[]{};
    public static final String[] romKeysJ = new String[]{};
    public static final String[] romKeysK = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})};
    public static final String[] romKeysL = new String[]{};
    public static final String[] romKeysM = new String[]{};
    public static final String[] romKeysN = new String[]{};
    public static final String[] romKeysO = new String[]{};
    public static final String[] romKeysP = new String[]{};
    public static final String[] romKeysQ = new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})};
    public static final String[] romKeysR = new String[]{};
    public static final String[] romKeysS = new String[]{};
    public static final String[] romKeysT = new String[]{};
}
