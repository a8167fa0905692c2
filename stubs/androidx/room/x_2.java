// Stand-in for R8's name of androidx.room.RoomDatabase: a real RoomDatabase (AppDatabase extends it, as the Java helpers that type the database x_2 expect)
package androidx.room;

public abstract class x_2 extends RoomDatabase {
    public x_2() { super(); }
}
