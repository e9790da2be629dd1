// Stands for androidx.room.Room (renamed): etttW = databaseBuilder.
package calratra.usrWu;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class ese {
    private ese() {
    }

    public static <T extends RoomDatabase> rW.etttW<T> etttW(Context context, Class<T> klass, String name) {
        return new rW.etttW<>(Room.databaseBuilder(context, klass, name));
    }
}
