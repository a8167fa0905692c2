/*
 * Renders a species picker with a debounced search field, an expand button for long favorite
 * lists, favorites while the query is under two characters, and filtered results from two
 * characters up. Each keystroke cancels the job held in searchJob and launches a new one in scope
 * that writes results, and the caller owns that shared state. Tapping a result calls
 * onSpeciesSelect, then adds or removes that species' link under searchKey, depending on whether
 * it was in selectedSpecies when the card was drawn.
 */
package app.ui.comptage

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspecePourSearch
import com.jalvedex.app.data.local.entity.EspeceRef
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
private fun SpeciesSearchContent(
    searchQuery: MutableState<String>,
    scope: CoroutineScope,
    database: DatabaseHolder,
    favoriteSpecies: List<EspeceRef>,
    onExpandClick: () -> Unit,
    searchJob: MutableState<Job?>,
    results: MutableState<List<EspeceRef>>,
    onSpeciesSelect: (EspeceRef) -> Unit,
    excludedCdNoms: Set<Int>,
    selectedSpecies: List<EspeceRef>,
    searchKey: String
) {

    Column(
        modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TextField(
            value = searchQuery.value,
            onValueChange = {
                searchQuery.value = it
                searchJob.value?.cancel()
                searchJob.value = scope.launch {
                    // Queries under two characters clear results at once. Longer ones wait 800 ms
                    // first, so the next keystroke can cancel this job before the database is
                    // queried.
                    if (it.length < 2) {
                        results.value = emptyList()
                    } else {
                        kotlinx.coroutines.delay(800)
                        // The search uses the text that launched this job, not the current
                        // searchQuery.
                        results.value = database.db
                            .especeRefDao()
                            .searchByKeywordMulti(
                                query = it,
                            )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Rechercher") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true
        )

        // The button appears only with more than three favorites and shows the full count, for
        // example "expand. (12)" for twelve.
        if (favoriteSpecies.size > 3) {
            Button(
                onClick = onExpandClick,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("expand. (${favoriteSpecies.size})")
            }
        }


        // Afficher les favoris quand le champ est vide ou contient moins de 2 caractères
        if (searchQuery.value.length < 2 && favoriteSpecies.isNotEmpty()) {
            Text(
                text = "Favoris",
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary
            )

            // At most ten favorites are shown, and tapping one only calls onSpeciesSelect, with no
            // database write.
            favoriteSpecies.take(10).forEach { species ->
                ActionCard(
                    commonName = species.displayName,
                    scientificName = species.displayNameSecondary.ifBlank { null },
                    isLinked = true, // Les favoris sont toujours affichés comme sélectionnés
                    isInvasive = species.isInvasif
                ) {
                    onSpeciesSelect(species)
                }
            }
        }

        // Afficher les résultats de recherche quand le champ contient au moins 2 caractères
        if (searchQuery.value.length >= 2) {
            // Liste filtrée (hors espèces exclues), limitée à 15
            val displayedSpecies =
                results.value.filter { it.cdNom !in excludedCdNoms }

            // Excluded species are removed before the 15-item cap, so they take up none of those
            // slots.
            displayedSpecies.take(15).forEach { species ->
                val isSelected = selectedSpecies.any { it.cdNom == species.cdNom }
                // The click handler captures isSelected from this composition, so a tap toggles
                // the link relative to the state shown on screen.
                ActionCard(
                    commonName = species.displayName,
                    scientificName = species.displayNameSecondary.ifBlank { null },
                    isLinked = isSelected,
                    isInvasive = species.isInvasif
                ) {
                    onSpeciesSelect(species)

                    // The insert or delete runs in its own coroutine after the callback has
                    // returned. Any Throwable it raises is caught and discarded.
                    scope.launch {
                        try {
                            if (isSelected) {
                                // Désélectionner
                                database.db.especePourSearchDao()
                                    .deleteBySearchAndCdNom(searchKey, species.cdNom)
                            } else {
                                // Sélectionner
                                database.db.especePourSearchDao().insertAll(
                                    listOf( EspecePourSearch(
                                        searchKey = searchKey,
                                        cdNom = species.cdNom,
                                        createdAt = System.currentTimeMillis(),
                                    ))
                                )
                            }
                        } catch (t: Throwable) {
                        }
                    }
                }
            }

            // This checks the unfiltered results, so the message stays hidden when every result is
            // excluded. During the 800 ms wait, it reflects the previous query's results.
            if (results.value.isEmpty() && searchQuery.value.length >= 2) {
                Text(
                    text = "Aucun résultat",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic
                )
            }
        }
    }
}
