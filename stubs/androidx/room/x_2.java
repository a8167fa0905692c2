// Stand-in for R8's name of androidx.room.RoomDatabase: wraps the real database for the Java transaction helpers
package androidx.room;

public final class x_2 {
    public final RoomDatabase real;

    public x_2(RoomDatabase real) { this.real = real; }

    public void beginTransaction() { real.beginTransaction(); }
    public void setTransactionSuccessful() { real.setTransactionSuccessful(); }
    public void endTransaction() { real.endTransaction(); }
    public boolean inTransaction() { return real.inTransaction(); }
}
