// Stand-in for androidx.room.util.CursorUtil under the name cursor.CursorColumns: hands on to the real one: columnIndex = getColumnIndexOrThrow
package cursor;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {}

    public static int columnIndex(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
