/*
 * Stores and reads string properties through the app's content provider at
 * DbProvider.getPropertyUri. putValue writes a row holding a key and the value's string form, but
 * only for a fixed set of recognised value classes. getValue queries the row that matches a key
 * and returns one column from it. saveValue is putValue under the fixed KEY, and Table creates the
 * backing table on a raw database.
 */
package turW.tieheahs.etttW.etttW.WaWuihit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.module.core.support.StringDecoder;

import org.n.account.core.data.DbProvider;

import lib.account.sdk.core.util.CommonUtils;

public class KeyValueStore {
    public static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // the decoded values are not used
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void saveValue(Context context, String str) {
        putValue(context, KEY, str);
    }

    /**
     * Returns true only when the value's class is recognised and the provider's insert returns a
     * non-null Uri. An unrecognised class or any exception gives false. The value must not be
     * null, because its class is read before any check.
     */
    public static <T> boolean putValue(Context context, String str, T t) {
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        // the value type is matched by its simple class name
        String simpleName = t.getClass().getSimpleName();
        // 65535 marks "no match" and stays only if no branch below matches both the hash and the
        // name.
        char c = 65535;
        int hashCode = simpleName.hashCode();
        // Each branch compares the name's hash first and then confirms with equals, so a hash
        // collision alone cannot select a type. A match sets c to a type index from 0 to 5.
        if (hashCode != -1808118735) {
            if (hashCode != -672261858) {
                if (hashCode != 2374300) {
                    if (hashCode != 67973692) {
                        if (hashCode != 1729365000) {
                            if (hashCode == 2052876273) {
                                if (simpleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    c = 5;
                                }
                            }
                        } else if (simpleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                        }
                    } else if (simpleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                    }
                } else if (simpleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 4;
                }
            } else if (simpleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                c = 1;
            }
        } else if (simpleName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            c = 0;
        }
        // Every recognised type is stored the same way, as String.valueOf(t), so the index only
        // decides between accepting and rejecting.
        if (c != 0 && c != 1 && c != 2 && c != 3 && c != 4 && c != 5) {
            return false;
        }
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            contentValues.put(str2, String.valueOf(t));
            return context.getContentResolver().insert(DbProvider.getPropertyUri(context), contentValues) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the named column of the first matching row. It returns null when the cursor is null,
     * when no row matches, or when the read throws (including a missing column). Any cursor
     * returned is always closed.
     */
    public static String getValue(Context context, String str) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = DbProvider.getPropertyUri(context);
        String[] selectionArgs = {str};
        Cursor cursor = contentResolver.query(uri, null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), selectionArgs, null);
        String str2 = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    str2 = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } catch (Exception e) {
                // a failed read leaves the result null
            } finally {
                CommonUtils.closeQuietly(cursor);
            }
        }
        return str2;
    }

    public static class Table {
        // the decoded values are not used
        static {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Runs one stored statement on the given database, and any failure from execSQL propagates
         * to the caller.
         */
        public static void createTable(SQLiteDatabase sQLiteDatabase) {
            sQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
