// Stand-in for androidx.room.util.CursorUtil under the name cursorutil.CursorColumns: hands on to the real one: getColumnIndex
package cursorutil;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {}

    public static int getColumnIndex(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndex(cursor, name); }
}
