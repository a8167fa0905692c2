/*
 * Deletes a habitat through the DAO, then shows a confirmation toast and hands control back
 * through onDeleted. Being a suspend function, it must run inside a coroutine.
 */
package app.habitat

import android.content.Context
import android.widget.Toast
import com.jalvedex.app.data.local.db.AppDatabase
import java.time.Instant

// ---------------------------------------------------------------------------
// Tâches asynchrones
// ---------------------------------------------------------------------------

internal suspend fun habitatDeleteTask(
    habitatId: String?,
    context: Context,
    database: AppDatabase,
    onDeleted: () -> Unit,
) {
    // With a null id the database is skipped, but the toast and callback still run.
    if (habitatId != null) {
        database.habitatsNaturelsDao().softDelete(habitatId, Instant.now())
    }
    Toast.makeText(context, "Habitat supprimé", Toast.LENGTH_SHORT).show()
    onDeleted()
}
