// Stands for androidx.room.RoomDatabase (renamed): the project's database extends it. aiiete =
// assertNotSuspendingTransaction; the nested etttW stands for RoomDatabase.Builder and hands on to the real one.
package calratra.usrWu;

import java.io.File;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class rW extends RoomDatabase {
    public void aiiete() {
        assertNotSuspendingTransaction();
    }

    // The app's shrunk RoomDatabase had no clearAllTables(), so its generated _Impl classes hold none; nothing calls it.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    // RoomDatabase.Builder: WaWuihit = createFromFile, Wu = fallbackToDestructiveMigration, aiiete = addMigrations,
    // Wrirr = build.
    public static class etttW<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        public etttW(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public etttW<T> WaWuihit(File databaseFile) {
            builder.createFromFile(databaseFile);
            return this;
        }

        public etttW<T> Wu() {
            builder.fallbackToDestructiveMigration();
            return this;
        }

        public etttW<T> aiiete(Migration... migrations) {
            builder.addMigrations(migrations);
            return this;
        }

        public T Wrirr() {
            return builder.build();
        }
    }
}
