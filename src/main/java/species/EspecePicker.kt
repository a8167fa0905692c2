package species

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Picks a species of the reference: a search field (full-text prefix search from two letters) whose
 * matches are listed under it, and, when [showFavoritesChips], the global favourites as chips. The
 * field shows the selected species once one is picked. [projetCode] is the protocol the form belongs to;
 * nothing in the code says how it narrows the search, so the search spans the whole reference.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EspecePicker(
    especeRefDao: EspeceRefDao,
    favoritesDao: EspecesFavoritesDao,
    onSelect: (EspeceRef) -> Unit,
    modifier: Modifier = Modifier,
    projetCode: String? = null,
    selectedEspece: EspeceRef? = null,
    label: String = "Espèce",
    showFavoritesChips: Boolean = false,
) {
    val query = remember { mutableStateOf("") }
    val matches = remember { mutableStateOf(emptyList<EspeceRef>()) }
    LaunchedEffect(query.value) {
        val q = query.value.trim().lowercase()
        matches.value = if (q.length < 2) emptyList() else especeRefDao.searchFts("$q*", 20)
    }
    Column(modifier) {
        OutlinedTextField(
            value = if (query.value.isEmpty() && selectedEspece != null) selectedEspece.displayName else query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
        )
        matches.value.forEach { espece ->
            Text(espece.displayName, Modifier.fillMaxWidth().clickable {
                query.value = ""
                onSelect(espece)
            }.padding(vertical = 8.dp))
        }
        if (showFavoritesChips) {
            val favorites by favoritesDao.getGlobalFavorites().collectAsState(emptyList())
            val especes by produceState(emptyList<EspeceRef>(), favorites) {
                value = especeRefDao.getByCdNoms(favorites.map { it.cdNom })
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                especes.forEach { espece -> AssistChip(onClick = { onSelect(espece) }, label = { Text(espece.displayName) }) }
            }
        }
    }
}
