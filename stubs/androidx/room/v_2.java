// Stand-in for R8's name of androidx.room.RoomDatabase.Callback: a() = onCreate, b() = onDestructiveMigration, c() = onOpen (c sets a per-connection pragma, so it is the open hook)
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class v_2 extends RoomDatabase.Callback {
    public void a(SupportSQLiteDatabase db) {}
    public void b(SupportSQLiteDatabase db) {}
    public void c(SupportSQLiteDatabase db) {}

    @Override public final void onCreate(SupportSQLiteDatabase db) { a(db); }
    @Override public final void onDestructiveMigration(SupportSQLiteDatabase db) { b(db); }
    @Override public final void onOpen(SupportSQLiteDatabase db) { c(db); }
}
