// Stands for androidx.room.migration.Migration (renamed): etttW = migrate.
package calratra.usrWu.eeruWrs;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class etttW extends Migration {
    public etttW(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void etttW(SupportSQLiteDatabase database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        etttW(database);
    }
}
