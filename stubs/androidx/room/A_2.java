// Stand-in for R8's name of androidx.room.RoomSQLiteQuery: wraps a real pooled RoomSQLiteQuery (c() = release)
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class A_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery real;

    /**
     * A_2.acquire builds a new wrapper each call around a query that RoomSQLiteQuery.acquire takes
     * from Room's pool, so only the wrapped query is pooled and reused.
     */
    public A_2(RoomSQLiteQuery real) { this.real = real; }

    /** RoomSQLiteQuery.acquire(sql, argCount) */
    public static A_2 acquire(String sql, int argCount) { return new A_2(RoomSQLiteQuery.acquire(sql, argCount)); }

    /** release */
    public void c() { real.release(); }
    public void release() { real.release(); }

    @Override public String getSql() { return real.getSql(); }
    @Override public int getArgCount() { return real.getArgCount(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { real.bindTo(statement); }
    @Override public void bindNull(int index) { real.bindNull(index); }
    @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { real.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
    @Override public void clearBindings() { real.clearBindings(); }
    @Override public void close() { real.close(); }
}
