/*
 * Loads a native library, trying System.loadLibrary first and falling back to a copy extracted
 * from the installed APK into the app's files directory. loadLibrary asks getCachedValue whether
 * to try the system loader first. getCachedValue fetches a value once through the reflective
 * lookup in invokeLookup and keeps it in cachedValue. extractAndLoad reuses an extracted copy
 * unless it is missing or older than the APK. getLibraryDirName maps the same cached value to the
 * directory part of the library's path inside the APK. The static fields are shared across the
 * process.
 */
package app.nativelib.core.loader;

import app.module.core.support.StringDecoder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLoader {
	/**
	 * Set on the first getCachedValue call; while it is null the reflective lookup runs again on
	 * each call, so callers racing on different threads may each run it.
	 */
	public static String cachedValue;
	public static Context appContext;
	/**
	 * Set to true by onPrivacyAgreed and never reset in this class.
	 */
	public static boolean privacyAgreed;

	// Called when the application's base context is attached: keeps the context for later loads.
	public static void prepare(com.tencent.tinker.entry.ApplicationLike applicationLike) {
		appContext = applicationLike.getApplication();
	}

	public static void onPrivacyAgreed(com.tencent.tinker.entry.ApplicationLike applicationLike) {
		privacyAgreed = true;
	}

	// Loads the native libraries once privacy is agreed; the tree names none yet.
	public static void requestLoad() {
	}

	/**
	 * When the cached value differs from the decoded string, System.loadLibrary is tried and a
	 * success returns at once; any Throwable, such as UnsatisfiedLinkError, falls through to
	 * extractAndLoad. When they match, the system loader is skipped here. A null context loads
	 * nothing.
	 */
	public static void loadLibrary(Context context, String libName) {
		if (context == null) {
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getCachedValue())) {
            try {
                System.loadLibrary(libName);
                return;
            } catch (Throwable ignore) {}
        }
        extractAndLoad(context, libName);
	}
	
	
	// Copies the library entry out of the APK; returns the destination path, or null on failure
	public static String extractFromApk(String apkPath, String soPath,  String libName) {
        ZipFile apk = null;
        ZipEntry so = null;
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            apk = new ZipFile(apkPath);
            File destFile = new File(soPath);
            // Any old file is deleted before the entry lookup, so a missing entry leaves no file
            // at soPath.
            if (destFile.exists()) {
            	destFile.delete();
            }
            // The entry name is built from decoded pieces placed around getLibraryDirName() and
            // libName.
            so = apk.getEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + getLibraryDirName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + libName);
            if (so == null) {
                return null;
            }
            is = apk.getInputStream(so);
            fos = new FileOutputStream(soPath);
            byte[] buf = new byte[4096];
            int l;
            while ((l=is.read(buf))>=0) {
                fos.write(buf, 0, l);
            }
            fos.flush();
            fos.close();
            // Passing ownerOnly false makes the copy readable and executable by every user, not
            // only the app.
            destFile.setReadable(true, false);
            destFile.setExecutable(true, false);
            is.close();
            return soPath;
        } catch (Exception e) {
        } finally {
        	// The finally block closes the streams and the zip again; on the success path fos and
        	// is are already closed, and errors from closing are swallowed.
        	if (fos != null) {
        		try {
                	fos.close();
				} catch (Exception e2) {
					// igore
				}

        	}
        	if (is != null) {
        		try {
                    is.close();
                } catch (Exception ex) {
				}
			}
            try {
                if (apk != null) {
                    apk.close();
                }
            } catch (IOException e) {

            }
        }
        // Only reached after an exception, so any failure yields null.
        return null;
    }
	
	/**
	 * Splits searchPath on a decoded separator and returns the absolute path of the first
	 * directory that holds a readable fileName; an empty searchPath or no readable match returns
	 * null.
	 */
	public static String findFileInDirs(String fileName, String searchPath) {
        if (!TextUtils.isEmpty(searchPath)) {
            String[] pathDirs = searchPath.split(StringDecoder.decode(new byte[]{69}, new byte[]{}));
            for (String p : pathDirs) {
                File f = new File(p, fileName);
                if (f.canRead()) {
                    return f.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Compares the cached value case-insensitively and picks one of three decoded names; the first
     * branch accepts either of two values, and any other value takes the last branch.
     */
    public static String getLibraryDirName() {
		String value = getCachedValue();
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value)
				|| StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value)) {
			return StringDecoder.decode(new byte[]{}, new byte[]{});
		} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value)) {
			return StringDecoder.decode(new byte[]{}, new byte[]{});
		} else {
			return StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}
    
    /**
     * Asks invokeLookup for a decoded key and uses a decoded default when the result is null or
     * empty.
     */
    public static String getCachedValue() {
    	if (cachedValue != null) {
    		return cachedValue;
    	}
        String value = null;
        value = invokeLookup(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(value)) {
            value = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        cachedValue = value;
        return cachedValue;
    }
    
    // Calls a static String-to-String method looked up by reflection
    public static String invokeLookup(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String value = null;
        try {
            Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getString = clz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            getString.setAccessible(true);
            value = (String) getString.invoke(null, key);
        } catch (Throwable ignore) {
        }
        return value;
    }

    public static final void extractAndLoad(Context context, String libName) {
        // Turns a name like "foo" into the platform file name, for example "libfoo.so" on Android;
        // this name is used both to search the files directory and to find the APK entry.
        String realLibName = System.mapLibraryName(libName);
        String soPath = null;
        if (context.getFilesDir() != null) {
            soPath = findFileInDirs(realLibName, context.getFilesDir().getAbsolutePath());
        }
        ApplicationInfo appInfo = context.getApplicationInfo();
        // a copy extracted before the app was updated is older than the APK: extract it again
        if (TextUtils.isEmpty(soPath) || new File(soPath).lastModified() < new File(appInfo.publicSourceDir).lastModified())  {
        	// getFileStreamPath points inside getFilesDir, the same directory searched above, so
        	// the next call finds this copy.
        	soPath = extractFromApk(appInfo.publicSourceDir, context.getFileStreamPath(realLibName).getAbsolutePath(), realLibName);
        }
        // With no extracted path, this falls back to System.loadLibrary; errors from either loader
        // are only logged, never thrown.
        if (TextUtils.isEmpty(soPath)) {
            try {
                System.loadLibrary(libName);
            } catch (Throwable t) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "", t);
            }
        } else {
            try {
                System.load(soPath);
            } catch (Throwable t) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "", t);
            }
        }
    }
}
