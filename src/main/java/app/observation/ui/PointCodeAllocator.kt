/*
 * Only when no existingCode is given, allocate computes the next point code for siteId and
 * protocole from the codes already stored, using PointProtocole.nextCode.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.PointProtocole

class PointCodeAllocator(
    private val existingCode: String?,
    private val database: DatabaseHolder,
    private val siteId: String,
    private val protocole: String,
    private val codeState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun allocate() {
        if (existingCode == null) {
            val codes = database.db.pointProtocoleDao().getCodesBySiteAndProtocole(siteId, protocole)
            val next = PointProtocole.nextCode(protocole, codes)
            codeState.value = next
        }
        // This runs on both paths, so loading ends even when the lookup is skipped.
        loadingState.value = false
    }
}
