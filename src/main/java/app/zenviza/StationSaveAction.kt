/*
 * Upserts a station, clears the saved flag and shows a toast naming the new station code.
 */
package app.zenviza

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

// Enregistre la station puis confirme sa création par un toast.
internal suspend fun StationSaveAction(
    database: DatabaseHolder,
    station: StationZenvizaPhoto,
    context: Context,
    savedState: MutableState<Boolean>
) {
    database.stationDao().upsert(station)
    // Reached only after the upsert returns, so a failing upsert leaves the flag unchanged and
    // shows no toast.
    savedState.value = false
    Toast.makeText(context, "Station ${station.codeStation} créée", Toast.LENGTH_SHORT).show()
}
