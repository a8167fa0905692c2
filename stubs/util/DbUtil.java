// Stand-in for androidx.room.util.DBUtil under the name util.DbUtil: queryCursor hands on to the real DBUtil.query;
// R8 merged kotlin.collections.CollectionsKt.listOf into the same name: listOf(array) calls the real one;
// and addIcon = material-icons Filled.Add (the "Ajouter" / "Nouvelle station" buttons).
package util;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbUtil {
    private DbUtil() {}

    public static androidx.compose.ui.graphics.vector.ImageVector addIcon() { return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE); }

    public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) { return androidx.room.util.DBUtil.query(db, query, maybeCopy, null); }

    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
