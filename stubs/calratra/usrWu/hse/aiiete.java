// Stands for androidx.room.util.CursorUtil (renamed): WaWuihit = getColumnIndexOrThrow.
package calratra.usrWu.hse;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class aiiete {
    private aiiete() {
    }

    public static int WaWuihit(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
