// Stands for androidx.room.EntityInsertionAdapter (renamed): Wrirr = createQuery, teWi = bind.
package calratra.usrWu;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class We<T> extends EntityInsertionAdapter<T> {
    public We(RoomDatabase database) {
        super(database);
    }

    public abstract String Wrirr();

    public abstract void teWi(SupportSQLiteStatement statement, T entity);

    @Override
    protected String createQuery() {
        return Wrirr();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        teWi(statement, entity);
    }
}
