// Stands for androidx.room.util.DBUtil (renamed): aiiete = query.
package calratra.usrWu.hse;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import calratra.usrWu.riu;

public final class Wu_2 {
    private Wu_2() {
    }

    public static Cursor aiiete(RoomDatabase db, riu query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}
