// Stand-in for androidx.room.CoroutinesRoom.execute under the name app.util.AppIcons: execute / runQuery / executeQuery(db, cancellationSignal, callable) hand on to the real one (not in a transaction)
package app.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
object AppIcons {
  @JvmStatic suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<*>): R =
    CoroutinesRoom.execute(db, false, signal, callable) as R

  @JvmStatic suspend fun <R> runQuery(db: RoomDatabase, maybeCoroutine: CancellationSignal?, callable: Callable<*>): R =
    CoroutinesRoom.execute(db, false, maybeCoroutine, callable) as R

  @JvmStatic suspend fun <R> executeQuery(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<*>): R = runQuery(db, signal, callable)
}
