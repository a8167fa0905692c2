/*
 * Performs one write of a ReleveHerpeto inside a database transaction. Mode 0 inserts it through
 * the DAO's insert adapter, every other mode passes it to the update adapter, and both return
 * Unit.INSTANCE.
 */
package habitat.query;

import com.jalvedex.app.data.local.entity.ReleveHerpeto;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ReleveWriteCallable implements Callable {
    public final int mode;
    public final ReleveHerpetoDaoImpl dao;
    public final ReleveHerpeto releve;

    public ReleveWriteCallable(ReleveHerpetoDaoImpl dao, ReleveHerpeto releve, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.releve = releve;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0 -> {
                // setTransactionSuccessful is reached only if the write returns normally.
                // endTransaction in the finally block then commits, or rolls back when the write
                // threw.
                dao.db.beginTransaction();
                try {
                    dao.insertAdapter.insert(releve);
                    dao.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.db.endTransaction();
                }
            }
            // Every mode except 0 updates, so a mistyped mode silently updates rather than
            // inserts.
            default -> {
                dao.db.beginTransaction();
                try {
                    dao.updateAdapter.handle(releve);
                    dao.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.db.endTransaction();
                }
            }
        }
    }
}
