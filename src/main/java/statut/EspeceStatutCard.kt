package statut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.photos.LoadStatutAction
import app.photos.SpeciesStatusRow
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail

/**
 * The statuses of a taxon (cdRef) where it is seen ([department], or none): LoadStatutAction loads its reference
 * status, the red list that applies there and the department's ZNIEFF status; SpeciesStatusRow shows them as badges
 * in a card ([modifier] on it).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EspeceStatutCard(cdRef: Int, statutDao: EspeceStatutDao, detailDao: EspeceStatutDetailDao, department: String?, modifier: Modifier? = null) {
    val statut = remember(cdRef) { mutableStateOf<EspeceStatut?>(null) }
    val redList = remember(cdRef) { mutableStateOf<EspeceStatutDetail?>(null) }
    val znieff = remember(cdRef) { mutableStateOf<EspeceStatutDetail?>(null) }
    val loaded = remember(cdRef) { mutableStateOf(false) }
    LaunchedEffect(cdRef, department) { LoadStatutAction(department, statutDao, cdRef, detailDao, statut, redList, znieff, loaded) }
    val threatened = redList.value?.visual.let { it != null && it != EspeceStatut.VISUAL_LC }
    if (!loaded.value || (statut.value?.hasReglementaire != true && !threatened && znieff.value == null)) return
    Card(modifier ?: Modifier) {
        FlowRow(Modifier.padding(12.dp), Arrangement.spacedBy(6.dp), Arrangement.spacedBy(6.dp)) {
            SpeciesStatusRow(redList.value, statut.value, znieff.value, department, false)
        }
    }
}
