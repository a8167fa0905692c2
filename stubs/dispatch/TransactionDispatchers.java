// Stand-in for androidx.room's RoomDatabase.transactionDispatcher under the name dispatch.TransactionDispatchers: hands on to the real one
package dispatch;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TransactionDispatchers {
    private TransactionDispatchers() {}

    public static CoroutineDispatcher forDatabase(RoomDatabase db) { return CoroutinesRoomKt.getTransactionDispatcher(db); }
}
