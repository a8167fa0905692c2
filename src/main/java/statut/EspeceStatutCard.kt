package statut

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.entity.EspeceStatut

/** The regulatory status of a taxon (cdRef): protection, habitats and birds directives; [typeLabel] heads it. */
@Composable
fun EspeceStatutCard(cdRef: Int, statutDao: EspeceStatutDao, detailDao: EspeceStatutDetailDao, typeLabel: String?) {
    val statut = remember(cdRef) { mutableStateOf<EspeceStatut?>(null) }
    LaunchedEffect(cdRef) { statut.value = statutDao.getByCdRef(cdRef) }
    val found = statut.value?.takeIf { it.hasReglementaire } ?: return
    Card {
        Column(Modifier.padding(12.dp)) {
            Text(typeLabel ?: "Statut réglementaire", style = MaterialTheme.typography.titleSmall)
            Text(listOfNotNull("Protégée".takeIf { found.isProtected }, "Directive Habitats".takeIf { found.isDh },
                "Directive Oiseaux".takeIf { found.isDo }).joinToString(" · "))
        }
    }
}
