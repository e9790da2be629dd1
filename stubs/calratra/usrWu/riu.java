// Stands for androidx.room.RoomSQLiteQuery (renamed): calratra = acquire, ttt = release; hands on to the real one.
package calratra.usrWu;

import androidx.room.RoomSQLiteQuery;

public final class riu {
    public final RoomSQLiteQuery query;

    private riu(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static riu calratra(String sql, int argumentCount) {
        return new riu(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    public void ttt() {
        query.release();
    }
}
