// Stand-in for androidx.room.util.DBUtil under the name util.DbUtil: queryCursor hands on to the real DBUtil.query
package util;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {}

    public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return androidx.room.util.DBUtil.query(db, query, maybeCopy, null); }
}
