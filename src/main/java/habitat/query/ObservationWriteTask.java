/*
 * Inserts or deletes one Observation through adapters owned by an ObservationDaoImpl, depending on
 * the mode given at construction. Mode 0 hands the observation to the DAO's insertionAdapter and
 * every other mode hands it to deletionAdapter. Each branch wraps the single adapter call in its
 * own transaction and returns Unit.INSTANCE.
 */
package habitat.query;

import com.jalvedex.app.data.local.entity.Observation;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class ObservationWriteTask implements Callable<Object> {
    public final ObservationDaoImpl owner;
    public final Observation observation;
    public final int mode;

    public ObservationWriteTask(ObservationDaoImpl owner, Observation observation, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.observation = observation;
    }
    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                final ObservationDaoImpl dao = this.owner;
                final RoomDatabase database = dao.database;
                // If the adapter call throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls the write back.
                database.beginTransaction();
                try {
                    dao.insertionAdapter.h(this.observation);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
            // Any mode other than 0, including negative values, performs a delete.
            default: {
                final ObservationDaoImpl dao2 = this.owner;
                final RoomDatabase database2 = dao2.database;
                database2.beginTransaction();
                try {
                    dao2.deletionAdapter.f(this.observation);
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
