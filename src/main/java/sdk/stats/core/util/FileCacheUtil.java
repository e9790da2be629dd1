/*
 * Stores lists of AppRecord or ModuleRecord in the app's private files directory, with each file
 * holding one serialized array of records. A save first reads the file's earlier records through
 * the matching load, which deletes the file once it has been read, then writes old and new records
 * back together. The merge methods collect records from every file whose name contains a decoded
 * marker into one file named after the current channel. They do this only when hasOtherFile finds
 * such a file outside that channel's name. Read and write failures are swallowed and appear as an
 * empty list or a false result.
 */
package sdk.stats.core.util;

import j.g.z.AppRecord;
import j.g.z.ModuleRecord;

import app.module.core.support.StringDecoder;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import runtime.app.context.AppContext;
import sdk.analytics.core.tracking.EventReporter;

public class FileCacheUtil {
    /**
     * A null array gives false. Entries must not be null. A match is any name that contains
     * fileName other than the channel prefix followed by fileName: with prefix A and fileName x,
     * Ax is ignored and Bx counts.
     */
    public static boolean hasOtherFile(String[] names, String fileName) {
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].contains(fileName) && !names[i].equals(ChannelUtil.getChannelPrefix() + fileName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean saveList(List<AppRecord> list, String fileName) {
        boolean isSuccess = false;
        // An empty or null list returns false without reading or writing any file.
        if (list == null || list.size() <= 0) {
            return false;
        }
        List<AppRecord> content = new ArrayList<>();
        // loadList reads and deletes any earlier file with this name, so the rewrite holds the
        // earlier records first and then the new ones.
        content.addAll(loadList(fileName));
        content.addAll(list);
        ObjectOutputStream outputStream = null;
        try {
            // MODE_PRIVATE replaces any existing file with this name.
            outputStream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
            AppRecord[] Records = new AppRecord[content.size()];
            content.toArray(Records);
            // The whole list is written as one AppRecord array, the form that loadList casts it
            // back to.
            outputStream.writeObject(Records);
            isSuccess = true;
            try {
                outputStream.close();
            } catch (Exception unused) {
            }
        } catch (Exception unused2) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception unused3) {
                }
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception unused4) {
                }
            }
            // Errors that are not exceptions still close the stream but are passed on to the
            // caller.
            throw th;
        }
        return isSuccess;
    }

    /**
     * Moves AppRecords from every file whose name contains the decoded marker into one file named
     * from the channel prefix and two decoded parts.
     */
    public static void saveCachedFiles() {
        // Concatenating with an empty string gives the directory's path as a string.
        File dir = new File("" + AppContext.getContext().getFilesDir());
        List<AppRecord> content = new ArrayList<>();
        String[] files = dir.list();
        // dir.list() gives null when the directory cannot be listed, and hasOtherFile then returns
        // false, so nothing is merged.
        if (hasOtherFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // loadList deletes each file it reads, so its records are moved into the
                    // merged file, not copied.
                    content.addAll(loadList(files[i]));
                }
            }
            // saveList writes nothing when no file gave any records, for example when all were too
            // large or unreadable.
            saveList(content,
                    ChannelUtil.getChannelPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty list when the file is missing, too large or unreadable. On success the list
     * comes from Arrays.asList and is fixed-size, so callers copy it before adding to it.
     */
    public static List<AppRecord> loadList(String fileName) {
        List<AppRecord> list = new ArrayList<>();
        ObjectInputStream inputStream = null;
        // The size check builds the path from the files directory, a decoded separator and the
        // name. A missing file counts as size 0 and passes, then fails to open and gives the empty
        // result.
        try {
            // Files larger than 2 MB are reported and dropped instead of read.
            if (fileSize(new File(AppContext.getContext().getFilesDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)) > 2097152L) {
                EventReporter.sendIntEvent(30);
                AppContext.getContext().deleteFile(fileName);
            } else {
                inputStream = new ObjectInputStream(AppContext.getContext().openFileInput(fileName));
                list = Arrays.asList((AppRecord[]) inputStream.readObject());
                // The file is deleted only after a successful read; a read that throws leaves it
                // on disk.
                AppContext.getContext().deleteFile(fileName);
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception unused) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
        return list;
    }

    /**
     * Uses the same merge-and-rewrite steps as saveList, for ModuleRecord arrays; returns true
     * once the array is written and false on any earlier failure.
     */
    public static boolean saveLegacyList(List<ModuleRecord> list, String fileName) {
        ObjectOutputStream outputStream = null;
        boolean result = false;
        try {
            // With an empty or null list no stream has been opened yet, so the close check does
            // nothing and false is returned.
            if (list == null || list.size() <= 0) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception unused) {
                    }
                }
                return false;
            }
            List<ModuleRecord> content = new ArrayList<>();
            // loadLegacyList deletes the earlier file as it reads it, so the rewrite holds the
            // earlier records first and then the new ones.
            content.addAll(loadLegacyList(fileName));
            content.addAll(list);
            outputStream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(fileName, Context.MODE_PRIVATE)));
            ModuleRecord[] Records = new ModuleRecord[content.size()];
            content.toArray(Records);
            outputStream.writeObject(Records);
            result = true;
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception unused3) {
                }
            }
            return true;
        } catch (Exception unused4) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception unused5) {
                }
            }
            return result;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception unused6) {
                }
            }
            throw th;
        }
    }

    /**
     * Moves ModuleRecords from every matching file into the channel-named file, the same way
     * saveCachedFiles moves AppRecords.
     */
    public static void mergeLegacyFiles() {
        File dir = new File("" + AppContext.getContext().getFilesDir());
        List<ModuleRecord> content = new ArrayList<>();
        String[] files = dir.list();
        if (hasOtherFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    content.addAll(loadLegacyList(files[i]));
                }
            }
            saveLegacyList(content,
                    ChannelUtil.getChannelPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same steps as mergeLegacyFiles: it loads and deletes each matching file, then
     * saves all the records under the channel-named file.
     */
    public static void migrateFallbackFiles() {
        File dir = new File("" + AppContext.getContext().getFilesDir());
        List<ModuleRecord> content = new ArrayList<>();
        String[] files = dir.list();
        if (hasOtherFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    content.addAll(loadLegacyList(files[i]));
                }
            }
            saveLegacyList(content,
                    ChannelUtil.getChannelPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing path or a directory counts as size 0, so it never exceeds the size limit.
     */
    public static long fileSize(File file) {
        if (file.exists() && (file.isFile())) {
            return file.length();
        }
        return 0L;
    }

    /**
     * Unlike loadList, only FileNotFoundException, ClassNotFoundException and IOException give an
     * empty list here. Any other exception, such as a failed cast, closes the stream and is passed
     * to the caller.
     */
    public static List<ModuleRecord> loadLegacyList(String fileName) {
        List<ModuleRecord> list = new ArrayList<>();
        ObjectInputStream inputStream = null;
        try {
            // Files larger than 2 MB are reported and dropped instead of read.
            if (fileSize(new File(AppContext.getContext().getFilesDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)) > 2097152L) {
                EventReporter.sendIntEvent(31);
                AppContext.getContext().deleteFile(fileName);
            } else {
                inputStream = new ObjectInputStream(AppContext.getContext().openFileInput(fileName));
                list = Arrays.asList((ModuleRecord[]) inputStream.readObject());
                // As in loadList, the file is deleted only after a successful read.
                AppContext.getContext().deleteFile(fileName);
            }
            if (inputStream == null) {
                return list;
            }
        } catch (FileNotFoundException unused) {
            if (inputStream == null) {
                return list;
            }
        } catch (ClassNotFoundException unused2) {
            if (inputStream == null) {
                return list;
            }
        } catch (IOException unused3) {
            if (inputStream == null) {
                return list;
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused4) {
                }
            }
            throw th;
        }
        // Reached with an open stream after a read or a caught exception; if close fails, the list
        // is still returned.
        try {
            inputStream.close();
            return list;
        } catch (IOException unused5) {
            return list;
        }
    }

    /**
     * Uses the same steps as saveCachedFiles: every matching AppRecord file is loaded, deleted and
     * merged into the channel-named file.
     */
    public static void mergeCachedFiles() {
        File dir = new File("" + AppContext.getContext().getFilesDir());
        List<AppRecord> content = new ArrayList<>();
        String[] files = dir.list();
        if (hasOtherFile(files, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    content.addAll(loadList(files[i]));
                }
            }
            saveList(content,
                    ChannelUtil.getChannelPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
