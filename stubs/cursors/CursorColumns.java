// Stand-in for androidx.room.util.CursorUtil under the name cursors.CursorColumns: hands on to the real one (columnIndex = getColumnIndexOrThrow; getColumnIndex)
package cursors;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {}

    public static int columnIndex(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }

    public static int columnIndexOrThrow(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }

    public static int getColumnIndex(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndex(cursor, name); }
}
