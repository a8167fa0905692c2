// Stand-in for androidx.room.RoomSQLiteQuery.acquire under the name app.ui.QueryFactory: acquire/create(argCount, sql) hand on to the real pool
// (R8 also merged here the cache of the app's built Filled.AddLocation icon: addLocationIcon, null until first built)
package app.ui;

import androidx.room.A_2;

public final class QueryFactory {
    private QueryFactory() {}

    public static app.vector.ButtonStyle addLocationIcon;

    public static A_2 acquire(int argCount, String sql) { return A_2.acquire(sql, argCount); }

    public static A_2 create(int argCount, String sql) { return A_2.acquire(sql, argCount); }
}
