/*
 * Soft-deletes a station through the DAO, stamping it with the current time, then closes the
 * delete dialog, shows a toast and navigates back.
 */
package app.zenviza

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import java.time.Instant

internal suspend fun deleteStationAction(
    repository: DatabaseHolder,
    stationId: String,
    context: Context,
    onBack: () -> Unit,
    showDeleteDialog: MutableState<Boolean>
) {
    val dao = repository.stationsZenvizaPhotoDao()
    val now = Instant.now().toString()
    // Runs before the UI steps, so if it throws, the dialog stays open and no navigation happens.
    dao.softDelete(stationId, now)
    showDeleteDialog.value = false
    Toast.makeText(context, "Station supprimée", Toast.LENGTH_SHORT).show()
    onBack()
}
