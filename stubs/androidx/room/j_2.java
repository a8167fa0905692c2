// Stand-in for R8's merge of androidx.room.EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0): b() = createQuery, e() = bind, h/g = insert (one / many), f = handle; hands on to the real adapters
package androidx.room;

import K1.g_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2<T> extends E_2 {
    public final int kind;
    private final EntityInsertionAdapter<T> insertion;
    private final EntityDeletionOrUpdateAdapter<T> deletionOrUpdate;

    public j_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.insertion = new EntityInsertionAdapter<T>(database) {
            @Override protected String createQuery() { return b(); }
            @Override protected void bind(SupportSQLiteStatement statement, T entity) { e(g_2.wrap(statement), entity); }
        };
        this.deletionOrUpdate = new EntityDeletionOrUpdateAdapter<T>(database) {
            @Override protected String createQuery() { return b(); }
            @Override protected void bind(SupportSQLiteStatement statement, T entity) { e(g_2.wrap(statement), entity); }
        };
    }

    private j_2(RoomDatabase database, EntityInsertionAdapter<T> real) {
        super(database);
        this.kind = 1;
        this.insertion = real;
        this.deletionOrUpdate = null;
    }

    /** The same over a real insertion adapter the DAO built under its real type. */
    public static <T> j_2<T> of(RoomDatabase database, EntityInsertionAdapter<T> real) {
        return new j_2<T>(database, real) {
            @Override public String b() { throw new IllegalStateException("delegated"); }
            @Override public void e(g_2 statement, T entity) { throw new IllegalStateException("delegated"); }
        };
    }

    /** createQuery */
    public abstract String b();

    /** bind */
    public abstract void e(g_2 statement, T entity);

    @Override protected final String createQuery() { return b(); }

    /** insert(entity) */
    public final void h(T entity) { insertion.insert(entity); }

    /** insert(entity), the name the adapters' own callers use */
    public final void insert(T entity) { insertion.insert(entity); }

    /** insert(entities) */
    public final void g(Iterable<? extends T> entities) { insertion.insert(entities); }

    /** handle(entity): update or delete */
    public final int f(T entity) { return deletionOrUpdate.handle(entity); }

    /** handle(entity), by its real name */
    public final int handle(T entity) { return deletionOrUpdate.handle(entity); }

    public final EntityInsertionAdapter<T> insertionAdapter() { return insertion; }

    public final EntityDeletionOrUpdateAdapter<T> deletionOrUpdateAdapter() { return deletionOrUpdate; }
}
