// Stand-in for androidx.room.util.DBUtil under the name dbquery.QueryCursors: query hands on to the real DBUtil.query
package dbquery;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryCursors {
    private QueryCursors() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return androidx.room.util.DBUtil.query(db, query, maybeCopy, null); }
}
