/*
 * Saves a site by reading every form state on the calling context, then running a SiteSaveJob on
 * the IO dispatcher. Afterwards it shows a toast and hands the site id to onDone. It must be
 * called from a coroutine, and onDone runs only if the job returns without throwing.
 */
package app.site

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.DatabaseHolder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SiteSaveFlow(
    siteName: String?,
    container: DatabaseHolder,
    siteKey: String?,
    buffers: SnapshotStateList<BufferItem>,
    isNew: Boolean,
    context: Context,
    onDone: (String) -> Unit,
    nameState: MutableState<String>,
    addressState: MutableState<String>,
    latState: MutableState<String>,
    lngState: MutableState<String>,
    elevationState: MutableState<String?>,
    typeState: MutableState<String?>,
    areaState: MutableState<Double?>,
    noteState: MutableState<String>,
    dateState: MutableState<String>,
    widthState: MutableState<String>,
    depthState: MutableState<String>,
    statusState: MutableState<String>
) {
    // A non-null siteName is used as the record id; a null one gets a fresh random UUID, which is
    // also what onDone receives.
    val id: String = siteName ?: UUID.randomUUID().toString()
    val name: String = nameState.value
    // Blank text becomes null, so a field holding only spaces is passed on as no value.
    val address: String? = addressState.value.ifBlank { null }
    val lat: String? = latState.value.ifBlank { null }
    val lng: String? = lngState.value.ifBlank { null }
    val elevation: String? = elevationState.value
    // typeState must hold a value; a null makes !! throw before anything is saved.
    val type: String = typeState.value!!
    val area: Double? = areaState.value
    val note: String? = noteState.value.ifBlank { null }
    val date: String? = dateState.value.ifBlank { null }
    // Non-numeric text such as "12a" or an empty field gives null rather than an error.
    val width: Int? = widthState.value.toIntOrNull()
    val depth: Int? = depthState.value.toIntOrNull()
    val status: String? = statusState.value.ifBlank { null }
    // The buffers are copied so the IO job works on a fixed list while the UI list may change.
    val bufferList: List<BufferItem> = buffers.toList()
    withContext(Dispatchers.IO) {
        SiteSaveJob(
            container,
            id,
            !isNew,
            name,
            address,
            lat,
            lng,
            elevation,
            type,
            area,
            width,
            depth,
            status,
            note,
            date,
            siteKey,
            bufferList
        ).run()
    }
    val bufferInfo: String
    // For example, 3 buffers give " (3 buffers)", 1 gives " (1 buffer)", and none gives an empty
    // suffix.
    if (buffers.isNotEmpty()) {
        val count: Int = buffers.size
        val s: String
        if (buffers.size > 1) {
            s = "s"
        } else {
            s = ""
        }
        bufferInfo = " ($count buffer$s)"
    } else {
        bufferInfo = ""
    }
    // This runs after withContext returns, back on the caller's context.
    Toast.makeText(context, "✅ Aire \"${nameState.value}\" enregistrée$bufferInfo", 0).show()
    onDone(id)
}
