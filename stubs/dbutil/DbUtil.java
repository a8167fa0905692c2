// Stand-in for androidx.room.util.DBUtil under the name dbutil.DbUtil: query (and queryCursor, the same) and createCancellationSignal hand on to the real DBUtil
package dbutil;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return androidx.room.util.DBUtil.query(db, query, maybeCopy, null); }


    public static android.os.CancellationSignal createCancellationSignal() { return androidx.room.util.DBUtil.createCancellationSignal(); }

    public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return androidx.room.util.DBUtil.query(db, query, maybeCopy, null); }

}
