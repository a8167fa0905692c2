/*
 * Builds a species picker: a text field drives database lookups, the matches appear as a list
 * grouped into sections, and a short summary of the chosen species appears under the field.
 * SpeciesSearchList keeps the query, the results, a loading flag, the running search job and the
 * set of favourite cdNom values in Compose state. Each edit cancels the previous job and starts a
 * new one, which calls loadFavorites for a blank query and searchSpecies otherwise. Favourites are
 * read and toggled under a mask id that falls back to "__GLOBAL__" when sessionId is null.
 * SectionHeader is drawn only where the section changes from one row to the next, so results must
 * arrive grouped by section.
 */
@file:JvmName("SpeciesListContent2")

package app.photos

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.entity.EspeceRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun SpeciesItem(
    result: SearchResult,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val espece = result.espece
    // When the group has no entry in GROUPE_EMOJI, a generic microscope emoji is shown, so every
    // row keeps its 28dp leading column.
    val emoji = EspeceRef.GROUPE_EMOJI[espece.groupeJalvedex] ?: "🔬"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = emoji,
            modifier = Modifier.width(28.dp),
            style = MaterialTheme.typography.titleMedium
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f, fill = false) lets a long name shrink and ellipsize so the
                // sub-species badge and the warning icon stay visible. A short name does not take
                // up the spare width.
                Text(
                    text = espece.displayName,
                    modifier = Modifier.weight(1f, fill = false),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                if (espece.isSousEspece) {
                    Spacer(Modifier.width(4.dp))
                    Surface(
                        shape = MaterialTheme.shapes.extraSmall,
                        color = MaterialTheme.colorScheme.tertiaryContainer
                    ) {
                        Text(
                            text = "Sous-espèce",
                            modifier = Modifier.padding(horizontal = 4.dp),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                if (espece.isInvasif) {
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = "Espèce invasive",
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            }
            // When the secondary name is blank the line is left out, so a row has either two or
            // three text lines.
            if (espece.displayNameSecondary.isNotBlank()) {
                Text(
                    text = espece.displayNameSecondary,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Text(
                text = espece.famille,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelSmall
            )
        }

        // Tapping this star calls onLongClick, which the list uses to toggle the favourite.
        // isSelected only changes the tint of the star.
        IconButton(
            onClick = onLongClick,
            modifier = Modifier.size(44.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@Composable
fun SpeciesSearchList(
    especeRefDao: EspeceRefDao,
    favoritesDao: EspecesFavoritesDao,
    onEspeceSelected: (EspeceRef) -> Unit,
    modifier: Modifier = Modifier,
    protocole: String? = null,
    sessionId: String? = null,
    selectedEspece: EspeceRef? = null,
    statutDao: EspeceStatutDao? = null,
    statutDetailDao: EspeceStatutDetailDao? = null,
    departement: String? = null,
    label: String,
    enabled: Boolean = true
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Only the query uses rememberSaveable, so it survives recreation. The results and the
    // suggestion flag start empty again until the next edit or focus loads them.
    var query by rememberSaveable { mutableStateOf("") }
    var showSuggestions by remember { mutableStateOf(false) }
    var results by remember { mutableStateOf<List<SearchResult>>(emptyList()) }
    var isLoading by remember { mutableStateOf(false) }
    // Holds the most recent search coroutine so that the next keystroke, or the clear button, can
    // cancel it before new results are written.
    var searchJob by remember { mutableStateOf<Job?>(null) }
    // Holds cdNom values. Both the star tint and the FAVORIS section in searchSpecies are decided
    // by membership in this set.
    var favoriteIds by remember { mutableStateOf<Set<Int>>(emptySet()) }

    // Groupes du protocole ; une liste vide signifie aucun filtre
    val protocoleGroupes = remember(protocole) {
        protocole?.let { EspeceRef.FILTRE_PROTOCOLE[it] } ?: emptyList()
    }

    // Runs again whenever sessionId changes. A null session reads under "__GLOBAL__" and still
    // passes the null sessionId to the DAO.
    LaunchedEffect(sessionId) {
        val masqueId = sessionId ?: "__GLOBAL__"
        favoriteIds = favoritesDao.getFavoriteEspeceRefs(masqueId, sessionId).map { it.cdNom }.toSet()
    }

    // Keyed on selectedEspece, so it fires only when the selection changes. Once a species is set,
    // the field empties and the list hides, which lets the SpeciesLabel summary show.
    LaunchedEffect(selectedEspece) {
        if (selectedEspece != null) {
            query = ""
            showSuggestions = false
        }
    }

    Column(modifier = modifier) {
        OutlinedTextField(
            value = query,
            onValueChange = { newValue ->
                query = newValue
                searchJob?.cancel()
                searchJob = scope.launch {
                    // isLoading is set before the DAO call and cleared after it. A job cancelled
                    // by the next keystroke never reaches its own reset, but the new job sets the
                    // flag again itself.
                    isLoading = true
                    results = if (newValue.isBlank()) {
                        loadFavorites(favoritesDao, sessionId, protocoleGroupes)
                    } else {
                        // Passes the favourite set as it is when this job starts, so a favourite
                        // toggled during the search is not seen until the next edit.
                        searchSpecies(newValue, especeRefDao, protocoleGroupes, favoriteIds)
                    }
                    showSuggestions = true
                    isLoading = false
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && query.isEmpty()) {
                        // Fires only when the field gains focus while the query is empty. It shows
                        // favourites without waiting for typing, and it is not stored in
                        // searchJob.
                        scope.launch {
                            results = loadFavorites(favoritesDao, sessionId, protocoleGroupes)
                            showSuggestions = true
                        }
                    }
                },
            enabled = enabled,
            label = { Text(label) },
            placeholder = { Text("Nom commun ou scientifique") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Clearing cancels the running job and resets isLoading here, because the
                    // cancelled coroutine will not reset it.
                    IconButton(onClick = {
                        searchJob?.cancel()
                        isLoading = false
                        query = ""
                        results = emptyList()
                        showSuggestions = false
                    }) {
                        Icon(Icons.Filled.Clear, contentDescription = null)
                    }
                }
            },
            singleLine = true
        )

        if (isLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
            )
        }

        // An empty result list keeps the list hidden even after a search has finished. A single
        // character or punctuation alone, for example, returns nothing from searchSpecies.
        AnimatedVisibility(visible = showSuggestions && results.isNotEmpty()) {
            Column {
                // A header is drawn before the first row and wherever a row's section differs from
                // the one before. For example, sections FAVORIS, FAVORIS, PROTOCOLE give two
                // headers.
                results.forEachIndexed { index, result ->
                    if (index == 0 || results[index - 1].section != result.section) {
                        SectionHeader(result.section)
                    }
                    // Choosing a row passes the species to onEspeceSelected, then empties the
                    // query, hides the list and clears focus.
                    SpeciesItem(
                        result = result,
                        isSelected = result.espece.cdNom in favoriteIds,
                        onClick = {
                            onEspeceSelected(result.espece)
                            query = ""
                            showSuggestions = false
                            focusManager.clearFocus()
                        },
                        onLongClick = {
                            scope.launch {
                                // After toggling, the set is read back from the DAO rather than
                                // flipped locally, so the star tint follows what was stored.
                                val masqueId = sessionId ?: "__GLOBAL__"
                                favoritesDao.toggleFavorite(result.espece, masqueId)
                                favoriteIds = favoritesDao.getFavoriteEspeceRefs(masqueId, sessionId)
                                    .map { it.cdNom }
                                    .toSet()
                            }
                        }
                    )
                }
            }
        }

        // The summary appears only while the list is hidden, so it never sits under open
        // suggestions.
        if (selectedEspece != null && !showSuggestions) {
            SpeciesLabel(selectedEspece, protocoleGroupes)
        }
    }
}

/**
 * TOUS maps to an empty title, and no header is emitted for it, so unfiltered results appear
 * without a heading.
 */
@Composable
fun SectionHeader(section: SearchResultSection) {
    val title = when (section) {
        SearchResultSection.FAVORIS -> "★ Favoris"
        SearchResultSection.PROTOCOLE -> "Espèces du protocole"
        SearchResultSection.HORS_PROTOCOLE -> "Autres espèces"
        SearchResultSection.TOUS -> ""
    }

    if (title.isNotEmpty()) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun SpeciesLabel(
    espece: EspeceRef,
    protocoleGroupes: List<String>
) {
    // Espèce dont le groupe n'appartient pas au protocole en cours
    val horsProtocole = protocoleGroupes.isNotEmpty() && espece.groupeJalvedex !in protocoleGroupes

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A missing emoji becomes an empty string, which leaves a leading space before the
        // scientific name.
        Text(
            text = "${EspeceRef.GROUPE_EMOJI[espece.groupeJalvedex] ?: ""} ${espece.lbNom}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodySmall
        )
        // The weighted spacer pushes the badges to the end of the row.
        Spacer(Modifier.weight(1f))
        if (horsProtocole) {
            Surface(
                shape = MaterialTheme.shapes.extraSmall,
                color = MaterialTheme.colorScheme.errorContainer
            ) {
                Text(
                    text = "Hors protocole",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        if (espece.isInvasif) {
            Surface(
                shape = MaterialTheme.shapes.extraSmall,
                color = MaterialTheme.colorScheme.error.copy(alpha = 0.1f)
            ) {
                Text(
                    text = "invasif",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Returns the favourites for the mask, keeping only those in the protocol groups when any are set,
 * in DAO order. The list is capped at 15 and every entry is labelled FAVORIS.
 */
suspend fun loadFavorites(
    favoritesDao: EspecesFavoritesDao,
    sessionId: String?,
    protocoleGroupes: List<String>
): List<SearchResult> {
    val masqueId = sessionId ?: "__GLOBAL__"
    val favoris = favoritesDao.getFavoriteEspeceRefs(masqueId, sessionId)
    val filtered = if (protocoleGroupes.isNotEmpty()) {
        favoris.filter { it.groupeJalvedex in protocoleGroupes }
    } else {
        favoris
    }

    return filtered.take(15).map { espece ->
        SearchResult(espece, SearchResultSection.FAVORIS)
    }
}

suspend fun searchSpecies(
    query: String,
    especeRefDao: EspeceRefDao,
    protocoleGroupes: List<String>,
    favoritesIds: Set<Int>
): List<SearchResult> {
    // Nettoyage de la saisie puis recherche FTS par préfixe
    val cleaned = query.trim().replace(Regex("[^\\w\\sÀ-ÿ]"), "")
    // The length check counts the appended star. "ab" becomes "ab*" (3 characters) and is
    // searched, "a" becomes "a*" and returns empty, and "!!" is stripped to "*". Accented letters
    // survive the cleaning through the À-ÿ range.
    val ftsQuery = "${cleaned.trim()}*"
    if (ftsQuery.length < 3) return emptyList()

    // Without protocol groups searchFts is called with a limit of 20; otherwise
    // searchFtsWithPriority is called with the groups and a limit of 30. The results are then
    // sorted by section ordinal. The sort is stable, so DAO order is kept within each section, and
    // equal sections end up next to each other, as the header logic in the list needs.
    return if (protocoleGroupes.isEmpty()) {
        especeRefDao.searchFts(ftsQuery, 20)
    } else {
        especeRefDao.searchFtsWithPriority(ftsQuery, protocoleGroupes, 30)
    }.map { espece ->
        val section = when {
            espece.cdNom in favoritesIds -> SearchResultSection.FAVORIS
            protocoleGroupes.isEmpty() -> SearchResultSection.TOUS
            espece.groupeJalvedex in protocoleGroupes -> SearchResultSection.PROTOCOLE
            else -> SearchResultSection.HORS_PROTOCOLE
        }
        SearchResult(espece, section)
    }.sortedBy { it.section.ordinal }
}
