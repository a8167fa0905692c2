// Stand-in for androidx.room.CoroutinesRoom.execute under the name execution.QueryExecution: execute(db, cancellationSignal, callable) hands on to the real one (not in a transaction)
package execution

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
object QueryExecution {
  @JvmStatic suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<*>): R =
    CoroutinesRoom.execute(db, false, signal, callable) as R
}
