package sdk.crash.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

// One crash report: the fields the plugins fill in and the files they attach, kept in the report's own folder.
// The crash handler passes it to the report screen or service and saves it (CacheBundle in the recovery code).
public class CrashReport implements Parcelable {
    public enum Mode { FILE }

    public enum Stage { PREPARE, DUMP }

    public final File folder;
    public final EntryStore store = new EntryStore();
    public final Files files = new Files();
    public final Map<String, String> states = new LinkedHashMap<>();

    public CrashReport(File folder) {
        this.folder = folder;
    }

    public File getFolder() {
        return folder;
    }

    public Fields getFields() {
        return store;
    }

    public Fields getExtras() {
        return store;
    }

    public ReportBody getBody() {
        return store;
    }

    public Fields getStore() {
        return store;
    }

    public Files getAttachments() {
        return files;
    }

    public Files getFileManager() {
        return files;
    }

    public void setMode(String key, Mode mode) {
        states.put(key, mode.name());
    }

    public void setStatus(String key, Stage stage) {
        states.put(key, stage.name());
    }

    // Drops what the report holds and deletes its folder.
    public void clear() {
        store.values.clear();
        files.files.clear();
        states.clear();
        File[] list = folder.listFiles();
        if (list != null) {
            for (File file : list) {
                file.delete();
            }
        }
        folder.delete();
    }

    public static class Fields {
        public final Map<String, String> values = new LinkedHashMap<>();

        public void put(String key, String value) {
            values.put(key, value);
        }

        public void putString(String key, String value) {
            values.put(key, value);
        }

        public void putFile(String key, File file) {
            values.put(key, file.getAbsolutePath());
        }

        public void addStream(String key, InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            values.put(key, new String(out.toByteArray(), StandardCharsets.UTF_8));
        }

        public byte[] getBytes(String key) {
            String value = values.get(key);
            return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
        }
    }

    public static class ReportBody extends Fields {
    }

    public static final class EntryStore extends ReportBody {
        // The fields as (key, value) pairs of UTF strings.
        public byte[] toBytes() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(values.size());
            for (Map.Entry<String, String> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeUTF(String.valueOf(entry.getValue()));
            }
            out.flush();
            return bytes.toByteArray();
        }
    }

    public final class Files {
        public final Map<String, File> files = new LinkedHashMap<>();

        public void add(String name, File file) {
            files.put(name, file);
        }

        public void addFile(String name, File file) {
            files.put(name, file);
        }

        // A new file in the report's folder, attached under its name.
        public File getFile(String name) {
            folder.mkdirs();
            File file = new File(folder, name);
            files.put(name, file);
            return file;
        }
    }

    public static final Creator<CrashReport> CREATOR = new Creator<CrashReport>() {
        @Override
        public CrashReport createFromParcel(Parcel in) {
            CrashReport report = new CrashReport(new File(in.readString()));
            in.readMap(report.store.values, String.class.getClassLoader());
            in.readMap(report.states, String.class.getClassLoader());
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                report.files.files.put(in.readString(), new File(in.readString()));
            }
            return report;
        }

        @Override
        public CrashReport[] newArray(int size) {
            return new CrashReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folder.getAbsolutePath());
        dest.writeMap(store.values);
        dest.writeMap(states);
        dest.writeInt(files.files.size());
        for (Map.Entry<String, File> entry : files.files.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue().getAbsolutePath());
        }
    }
}
