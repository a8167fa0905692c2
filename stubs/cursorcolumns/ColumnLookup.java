// Stand-in for androidx.room.util.CursorUtil.getColumnIndexOrThrow under the name cursorcolumns.ColumnLookup.indexOf: hands on to the real one
package cursorcolumns;

import android.database.Cursor;

public final class ColumnLookup {
    private ColumnLookup() {}

    public static int indexOf(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
