// Stand-in for androidx.room's RoomDatabase.transactionDispatcher under the name app.dispatch.DatabaseDispatchers: hands on to the real one
package app.dispatch;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabaseDispatchers {
    private DatabaseDispatchers() {}

    public static CoroutineDispatcher transactionDispatcher(RoomDatabase db) { return CoroutinesRoomKt.getTransactionDispatcher(db); }
}
