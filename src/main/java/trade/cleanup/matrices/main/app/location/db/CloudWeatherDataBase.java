/*
 * Provides one shared Room database of city records, seeded from a database file bundled in the
 * app's assets. getInstance builds the instance lazily through createDatabase. createDatabase
 * copies the asset into the app files directory if no copy is there yet, then has Room open it
 * with a 2→3 migration and a destructive fallback. Any failure during creation yields null.
 */
package trade.cleanup.matrices.main.app.location.db;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import runtime.app.context.AppContext;
import app.base.core.feature.location.city.dao.CityDao;
import StringDecoder.core.main.weather.util.WeatherFileStore;
import app.module.core.support.StringDecoder;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class CloudWeatherDataBase extends RoomDatabase {
    public static volatile CloudWeatherDataBase instance;
    public static final String databaseName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public abstract CityDao getDao();

    // The generated CloudWeatherDataBase_Impl has no clearAllTables(), and nothing calls it.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both the method and the inner block lock the class monitor, so only one thread builds the
     * database. When createDatabase returns null, instance stays null, this method returns null,
     * and the next call tries again.
     */
    public static synchronized CloudWeatherDataBase getInstance() {
        if (instance == null) {
            Class<CloudWeatherDataBase> cls = CloudWeatherDataBase.class;
            synchronized (cls) {
                if (instance == null) {
                    instance = createDatabase(AppContext.getContext2());
                }
            }
        }
        return instance;
    }

    /**
     * Copies in 16 KB chunks until read returns -1. FileOutputStream truncates an existing target,
     * so the result is exactly the asset's bytes.
     */
    public static void copyAsset(Context context, String path, String target) throws IOException {
        InputStream ais = context.getAssets().open(path);
        FileOutputStream fos = new FileOutputStream(target);
        byte[] buffer = new byte[16384];
        while (true) {
            int count = ais.read(buffer);
            if (count == -1) {
                break;
            }
            fos.write(buffer, 0, count);
        }
        fos.flush();
        fos.close();
        ais.close();
    }

    // Replaces the database file with the copy bundled in the assets.
    public static File prepareDatabaseFile(Context context, File dbFile) throws IOException {
        if (dbFile.exists()) {
            dbFile.delete();
        }
        File parentDir = dbFile.getParentFile();
        // getParentFile is null for a bare file name. Creating missing directories lets
        // FileOutputStream create the file instead of failing.
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
        copyAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}), dbFile.getAbsolutePath());
        return dbFile;
    }

    public static CloudWeatherDataBase createDatabase(Context context) {
        try {
            File dbFile = new File(WeatherFileStore.appFilesDir(), databaseName);
            if (!dbFile.exists()) {
                prepareDatabaseFile(context, dbFile);
            }
            RoomDatabase.Builder b = Room.databaseBuilder(context, CloudWeatherDataBase.class, databaseName);
            // Room copies this prepackaged file only when it creates its own database. A later
            // build after the asset changes does not replace existing data.
            b.createFromFile(dbFile);
            b.fallbackToDestructiveMigration();
            b.addMigrations(migration);
            return (CloudWeatherDataBase) b.build();
        } catch (Exception e) {
            // Every exception, including a failed asset copy, ends here, so callers must handle a
            // null database.
            return null;
        }
    }

    /**
     * Upgrades schema version 2 to 3 by running four SQL statements in the order written.
     */
    public static final Migration migration = new Migration(2, 3) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            database.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    };
}
