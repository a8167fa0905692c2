// Stand-in for androidx.room.RoomSQLiteQuery.acquire under the name queries.RoomQueries: acquire(argCount, sql) hands on to the real pool
package queries;

import androidx.room.A_2;

public final class RoomQueries {
    private RoomQueries() {}

    public static A_2 acquire(int argCount, String sql) { return A_2.acquire(sql, argCount); }
}
