/*
 * Inserts or deletes one Session through adapters owned by a SessionDaoImpl, depending on the mode
 * given at construction. Mode 0 goes to insertionAdapter and any other mode to deletionAdapter.
 * The adapter call runs inside a transaction that commits only when the call returns normally, and
 * the task returns Unit.INSTANCE.
 */
package habitat.query;

import com.jalvedex.app.data.local.entity.Session;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class SessionWriteTask implements Callable<Object> {
    public final SessionDaoImpl owner;
    public final Session session;
    public final int mode;

    public SessionWriteTask(SessionDaoImpl owner, Session session, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.session = session;
    }
    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                final SessionDaoImpl dao = this.owner;
                final RoomDatabase database = dao.database;
                // endTransaction in finally closes the transaction on both paths; without
                // setTransactionSuccessful the change is rolled back.
                database.beginTransaction();
                try {
                    dao.insertionAdapter.h(this.session);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
            // Any mode other than 0 deletes the session.
            default: {
                final SessionDaoImpl dao2 = this.owner;
                final RoomDatabase database2 = dao2.database;
                database2.beginTransaction();
                try {
                    dao2.deletionAdapter.f(this.session);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database2.endTransaction();
                }
            }
        }
    }
}
