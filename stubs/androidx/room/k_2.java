// Stand-in for R8's name of androidx.room.EntityUpsertionAdapter: (insert adapter o, update adapter p); h/g = upsert (one / many), i(e) = the unique-constraint check; hands on to the real one
package androidx.room;

import android.database.sqlite.SQLiteConstraintException;

public final class k_2<T> {
    public final Object o;
    public final Object p;
    private final EntityUpsertionAdapter<T> real;

    /** The middle argument is R8's constructor marker. */
    @SuppressWarnings("unchecked")
    public k_2(j_2<? super T> insertAdapter, int marker, j_2<? super T> updateAdapter) {
        this.o = insertAdapter;
        this.p = updateAdapter;
        this.real = new EntityUpsertionAdapter<T>((EntityInsertionAdapter<T>) (EntityInsertionAdapter<?>) insertAdapter.insertionAdapter(),
                (EntityDeletionOrUpdateAdapter<T>) (EntityDeletionOrUpdateAdapter<?>) updateAdapter.deletionOrUpdateAdapter());
    }

    /** The same over a real insertion adapter (the wetland DAO's) and an update adapter. */
    @SuppressWarnings("unchecked")
    public k_2(EntityInsertionAdapter<? super T> insertAdapter, int marker, j_2<? super T> updateAdapter) {
        this.o = insertAdapter;
        this.p = updateAdapter;
        this.real = new EntityUpsertionAdapter<T>((EntityInsertionAdapter<T>) (EntityInsertionAdapter<?>) insertAdapter,
                (EntityDeletionOrUpdateAdapter<T>) (EntityDeletionOrUpdateAdapter<?>) updateAdapter.deletionOrUpdateAdapter());
    }

    /** The same over two real adapters (the habitat DAO's). */
    @SuppressWarnings("unchecked")
    public k_2(EntityInsertionAdapter<? super T> insertAdapter, int marker, EntityDeletionOrUpdateAdapter<? super T> updateAdapter) {
        this.o = insertAdapter;
        this.p = updateAdapter;
        this.real = new EntityUpsertionAdapter<T>((EntityInsertionAdapter<T>) (EntityInsertionAdapter<?>) insertAdapter,
                (EntityDeletionOrUpdateAdapter<T>) (EntityDeletionOrUpdateAdapter<?>) updateAdapter);
    }

    /** upsert(entity) */
    public void h(T entity) { real.upsert(entity); }

    /** upsert(entity), the name other call sites use */
    public void t(T entity) { real.upsert(entity); }

    /** upsert(entity), by its real name */
    public void upsert(T entity) { real.upsert(entity); }

    /** upsert(entities) */
    public void g(Iterable<? extends T> entities) { real.upsert(entities); }

    /** Rethrows unless the failure is a unique/primary-key conflict (as EntityUpsertionAdapter does). */
    public static void i(SQLiteConstraintException e) {
        String message = e.getMessage();
        if (message == null) throw e;
        String lower = message.toLowerCase(java.util.Locale.ROOT);
        if (!lower.contains("unique") && !lower.contains("2067") && !lower.contains("1555")) throw e;
    }
}
