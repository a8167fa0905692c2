// Stand-in for R8's name of androidx.room.SharedSQLiteStatement: a real SharedSQLiteStatement (a() = acquire, d() = release)
package androidx.room;

import K1.g_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class E_2 extends SharedSQLiteStatement {
    public E_2(RoomDatabase database) { super(database); }

    /** acquire */
    public final g_2 a() { return g_2.wrap(acquire()); }

    /** release */
    public final void d(SupportSQLiteStatement statement) { release(g_2.unwrap(statement)); }

    /** The same, over a shared statement the DAO built under its real type (e.g. SyncStatement). */
    public static E_2 of(RoomDatabase database, SharedSQLiteStatement shared) {
        return new E_2(database) {
            @Override protected String createQuery() { throw new IllegalStateException("delegated"); }
            @Override public SupportSQLiteStatement acquire() { return shared.acquire(); }
            @Override public void release(SupportSQLiteStatement statement) { shared.release(statement); }
        };
    }
}
