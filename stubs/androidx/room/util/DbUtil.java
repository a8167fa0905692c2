// Stand-in for androidx.room.util.DBUtil under the name androidx.room.util.DbUtil: query hands on to the real DBUtil.query
package androidx.room.util;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return androidx.room.util.DBUtil.query(db, query, maybeCopy, null); }
}
