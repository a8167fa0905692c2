package app.statut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao

/**
 * The regulatory badges of a species (PN, DH, DO, PNA) from its reference status; nothing while
 * loading or when it has none. The region and detail DAO serve the red-list line, which [compact]
 * leaves out.
 */
@Composable
fun EspeceStatutBadges(
    cdRef: Int,
    statutDao: EspeceStatutDao,
    detailDao: EspeceStatutDetailDao,
    region: String,
    modifier: Modifier?,
    compact: Boolean,
) {
    val statut = produceState<com.jalvedex.app.data.local.entity.EspeceStatut?>(null, cdRef) { value = statutDao.getByCdRef(cdRef) }
    val s = statut.value ?: return
    val codes = listOfNotNull("PN".takeIf { s.isProtected }, "DH".takeIf { s.isDh }, "DO".takeIf { s.isDo }, "PNA".takeIf { s.isPna })
    if (codes.isEmpty()) return
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        codes.forEach { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall) }
    }
}
