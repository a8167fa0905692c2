/*
 * Runs one write of a SiteBuffer inside a database transaction when invoked as a Callable. Kind 0
 * hands the buffer to the DAO's deleteAdapter, while any other kind hands it to upsertAdapter. The
 * transaction is marked successful only after the adapter returns, and endTransaction in finally
 * then commits, or rolls back if the adapter threw. Each successful call returns Done.INSTANCE.
 */
package habitat.query;

import androidx.room.RoomDatabase;

import com.jalvedex.app.data.local.entity.SiteBuffer;

import common.Done;

import java.util.concurrent.Callable;

public final class SiteBufferWriter implements Callable {
    public final int kind;
    public final SiteBufferDaoImpl dao;
    public final SiteBuffer buffer;

    public SiteBufferWriter(SiteBufferDaoImpl d, SiteBuffer b, int k) { kind = k; dao = d; buffer = b; }

    @Override
    public Object call() {
        // Only kind 0 deletes; every other value, such as 1 or -1, takes the upsert path.
        switch (kind) {
            case 0: {
                final SiteBufferDaoImpl daoImpl;
                daoImpl = dao;
                final RoomDatabase db = daoImpl.__db;
                db.beginTransaction();
                try {
                    daoImpl.deleteAdapter.f(buffer);
                    // Skipped if the adapter throws, so endTransaction below then rolls the write
                    // back.
                    db.setTransactionSuccessful();
                    return Done.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                final SiteBufferDaoImpl daoImpl;
                daoImpl = dao;
                final RoomDatabase db = daoImpl.__db;
                db.beginTransaction();
                try {
                    daoImpl.upsertAdapter.h(buffer);
                    db.setTransactionSuccessful();
                    return Done.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
