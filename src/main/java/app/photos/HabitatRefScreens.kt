/*
 * Builds the Compose UI for searching habitat reference entries and showing them as rows or as a
 * one-line summary. HabitatSearchField holds the query, results, loading flag and open/closed
 * state. It runs searchHabitatRefs in a coroutine on each non-blank edit and on each typology chip
 * change, then lists the matches as HabitatRefRow items. Picking a row calls onHabitatSelected,
 * clears the text and closes the list. HabitatRefRow and HabitatRefSummary both draw coloured tags
 * through HabitatCodeBadge or a similar Surface, and both fall back to a leaf emoji when the
 * typology is missing from HabitatRef.TYPO_EMOJI.
 */
@file:JvmName("HabitatRefScreens")

package app.photos

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Petit badge coloré (typologie, statut, niveau) */
@Composable
internal fun HabitatCodeBadge(text: String, bg: Color) {
    // The one colour serves twice: at 12% alpha as the background and at full strength for the
    // text, so each badge needs only a single colour argument.
    Surface(
        shape = MaterialTheme.shapes.extraSmall,
        color = bg.copy(alpha = 0.12f)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            color = bg,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** Ligne de résultat cliquable pour un HabitatRef */
@Composable
fun HabitatRefRow(
    ref: HabitatRef,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A non-empty statusEmoji takes precedence. Otherwise the typology emoji is used, and an
        // unknown cdTypo falls back to the leaf. Both branches use the same 22.dp width, so the
        // text columns line up from row to row.
        if (ref.statusEmoji.isNotEmpty()) {
            Text(
                ref.statusEmoji,
                modifier = Modifier.width(22.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            Text(
                HabitatRef.TYPO_EMOJI[ref.cdTypo] ?: "🌿",
                modifier = Modifier.width(22.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = ref.lbCode,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
                // weight(1f, fill = false) lets a long label shrink and ellipsize in the space
                // left after the code, without stretching a short label. The bold code therefore
                // always stays visible.
                Text(
                    text = ref.lbHabFr,
                    modifier = Modifier.weight(1f, fill = false),
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The full label is shown only when it adds something: when it differs from the short
            // label and is not blank.
            if (ref.lbHabFrComplet != ref.lbHabFr && !ref.lbHabFrComplet.isBlank()) {
                Text(
                    text = ref.lbHabFrComplet,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.padding(top = 2.dp)
            ) {
                // Any typology outside these five cases gets a neutral grey badge, but its code is
                // still shown.
                val typoColor = when (ref.cdTypo) {
                    "CH" -> Color(0xFFE65100)
                    "PVF2" -> Color(0xFF4A148C)
                    "EUNIS" -> Color(0xFF1B5E20)
                    "N2000" -> Color(0xFF1565C0)
                    "CORINE" -> Color(0xFF2E7D32)
                    else -> Color(0xFF757575)
                }
                HabitatCodeBadge(ref.cdTypo, typoColor)
                if (ref.isN2000) {
                    // codeN2000 is nullable. A value X gives the label "N2000 X", and null gives
                    // plain "N2000".
                    HabitatCodeBadge(ref.codeN2000?.let { "N2000 $it" } ?: "N2000", Color(0xFF1565C0))
                }
                if (ref.isPrioritaire) HabitatCodeBadge("Prioritaire", Color(0xFFF9A825))
                if (ref.isZh) HabitatCodeBadge("ZH", Color(0xFF00838F))
                // The level badge is always drawn, for example niveau 3 becomes "niv.3", and it
                // uses the theme outline colour rather than a fixed one.
                HabitatCodeBadge("niv.${ref.niveau}", MaterialTheme.colorScheme.outline)
            }
        }
    }
}

/**
 * Champ de recherche d'habitat avec filtre de typologie et liste déroulante de résultats.
 *
 * @param selectedHabitat     Habitat actuellement sélectionné (résumé affiché quand la liste est fermée)
 * @param label               Libellé du champ
 * @param showTypoFilter      Affiche les puces de filtre par typologie
 * @param zhOnly              Restreint la recherche aux zones humides
 * @param n2000Only           Restreint la recherche aux habitats Natura 2000
 * @param minNiveau           Niveau minimal des habitats recherchés
 * @param showSelectedSummary Affiche le résumé de l'habitat sélectionné
 */
@Composable
fun HabitatSearchField(
    dao: HabitatRefDao,
    onHabitatSelected: (HabitatRef) -> Unit,
    modifier: Modifier = Modifier,
    selectedHabitat: HabitatRef?,
    label: String?,
    showTypoFilter: Boolean,
    zhOnly: Boolean,
    n2000Only: Boolean,
    minNiveau: Int = 3,
    showSelectedSummary: Boolean
) {
    // This scope belongs to the composition, so searches launched from it are cancelled when the
    // field leaves the screen.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // ── State ─────────────────────────────────────────────────────────────────
    var localQuery by rememberSaveable { mutableStateOf("") }
    // Only localQuery uses rememberSaveable. After the activity is recreated, the text comes back
    // but the results, the open list, the job and the typology filter reset, so the list stays
    // closed until the next edit.
    var isExpanded by remember { mutableStateOf(false) }
    var results by remember { mutableStateOf<List<HabitatRef>>(emptyList()) }
    var isLoading by remember { mutableStateOf(false) }
    // Holds only the latest keystroke search. It is cancelled before a new one starts, so a slower
    // earlier query cannot overwrite newer results.
    var searchJob by remember { mutableStateOf<Job?>(null) }
    var selectedTypoCode by remember { mutableStateOf<String?>(null) }

    // Nouvel habitat sélectionné : on vide le champ et on ferme la liste
    LaunchedEffect(selectedHabitat) {
        // A null selection leaves the current text alone; only a new non-null habitat clears the
        // field and closes the list.
        if (selectedHabitat != null) {
            localQuery = ""
            isExpanded = false
        }
    }

    // Relance la recherche quand la typologie change
    LaunchedEffect(selectedTypoCode) {
        // The effect restarts on each chip change and also runs once on first composition with a
        // null filter. With a blank query it does nothing. The search runs in the effect's own
        // coroutine, and a further chip change cancels it by restarting the effect.
        if (localQuery.isNotBlank()) {
            searchJob?.cancel()
            isLoading = true
            results = searchHabitatRefs(localQuery, dao, selectedTypoCode, minNiveau, zhOnly, n2000Only)
            isLoading = false
            isExpanded = true
        }
    }

    // ── Conteneur principal ───────────────────────────────────────────────────
    Column(modifier = modifier) {

        // ── Filtre de typologie ───────────────────────────────────────────────
        if (showTypoFilter) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Chips are the keys of TYPO_EMOJI. Tapping the selected chip sets the filter back
                // to null, and tapping another chip replaces it, so at most one typology is
                // active.
                items(HabitatRef.TYPO_EMOJI.keys.toList()) { code ->
                    FilterChip(
                        selected = selectedTypoCode == code,
                        onClick = { selectedTypoCode = if (selectedTypoCode == code) null else code },
                        label = { Text(code) }
                    )
                }
            }
        }

        // ── Champ de recherche ────────────────────────────────────────────────
        TextField(
            value = localQuery,
            onValueChange = { newValue ->
                localQuery = newValue
                searchJob?.cancel()
                if (newValue.isBlank()) {
                    // A blank text runs no query at all, because searchHabitatRefs would turn it
                    // into an empty FTS expression.
                    results = emptyList()
                    isLoading = false
                    isExpanded = false
                } else {
                    // The coroutine captures newValue and the current selectedTypoCode, so it
                    // searches exactly what was typed even if the state changes before it runs.
                    searchJob = scope.launch {
                        isLoading = true
                        results = searchHabitatRefs(newValue, dao, selectedTypoCode, minNiveau, zhOnly, n2000Only)
                        isLoading = false
                        isExpanded = true
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused) scope.launch { isExpanded = false }
                },
            enabled = true,
            label = { Text(label.orEmpty()) },
            placeholder = { Text("Rechercher par nom, code, habitat…") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (localQuery.isNotEmpty()) {
                    // The pending search is cancelled before the state is reset, so a late result
                    // cannot refill and reopen the list after the field is cleared.
                    IconButton(onClick = {
                        searchJob?.cancel()
                        isLoading = false
                        localQuery = ""
                        results = emptyList()
                        isExpanded = false
                    }) {
                        Icon(Icons.Default.Clear, contentDescription = "Effacer")
                    }
                }
            },
            singleLine = true
        )

        // Shown while either the keystroke job or the typology effect is querying the DAO.
        if (isLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
            )
        }

        // ── Dropdown résultats ────────────────────────────────────────────────
        AnimatedVisibility(visible = isExpanded && results.isNotEmpty()) {
            // Rows are built with forEach inside a Column rather than a lazy list. This is
            // workable because each DAO query returns at most 25 entries.
            Column {
                results.forEach { habitat ->
                    HabitatRefRow(habitat) {
                        // The parent is told first, then the field resets. Clearing focus also
                        // fires onFocusChanged, which closes the list a second time without any
                        // further effect.
                        onHabitatSelected(habitat)
                        localQuery = ""
                        isExpanded = false
                        focusManager.clearFocus()
                    }
                }
            }
        }

        // ── Info habitat sélectionné ──────────────────────────────────────────
        if (showSelectedSummary && selectedHabitat != null && !isExpanded) {
            // The summary is hidden while the list is open, so it never appears under the
            // dropdown.
            HabitatRefSummary(selectedHabitat)
        }
    }
}

/** Résumé sur une ligne de l'habitat sélectionné, avec son statut */
@Composable
fun HabitatRefSummary(ref: HabitatRef) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Renders as "emoji code — label" on a single italic line, using the same emoji fallback
        // as HabitatRefRow.
        Text(
            text = "${HabitatRef.TYPO_EMOJI[ref.cdTypo] ?: "🌿"} ${ref.lbCode} — ${ref.lbHabFr}",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall
        )
        val statusLabel = ref.statusLabel
        if (statusLabel != null) {
            // When several flags are set, the tint follows this order: prioritaire, then N2000,
            // then wetland (ZH), then the neutral surface colour. The chip is drawn only when
            // statusLabel is non-null.
            val statusColor = when {
                ref.isPrioritaire -> Color(0xFFF9A825).copy(alpha = 0.15f)
                ref.isN2000 -> Color(0xFF1565C0).copy(alpha = 0.12f)
                ref.isZh -> Color(0xFF00838F).copy(alpha = 0.12f)
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
            Surface(
                shape = MaterialTheme.shapes.extraSmall,
                color = statusColor
            ) {
                Text(
                    text = statusLabel,
                    modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/** Recherche plein texte dans le référentiel ; renvoie une liste vide en cas d'erreur */
suspend fun searchHabitatRefs(
    query: String,
    dao: HabitatRefDao,
    cdTypo: String?,
    minNiveau: Int,
    zhOnly: Boolean,
    n2000Only: Boolean
): List<HabitatRef> {
    // Chaque terme devient une recherche par préfixe FTS
    val ftsQuery = query.trim()
        .split(Regex("\\s+"))
        .filter { it.isNotEmpty() }
        .joinToString(" ") { "$it*" }
    // Each whitespace-separated term becomes a prefix search. For example, the input "  marais
    // salé " gives the FTS expression "marais* salé*".
    return try {
        when {
            // zhOnly overrides n2000Only, which overrides the typology filter. cdTypo and
            // minNiveau only reach the last two queries, and every branch is capped at 25 rows.
            zhOnly -> dao.searchFtsZh(ftsQuery, 25)
            n2000Only -> dao.searchFtsN2000(ftsQuery, 25)
            cdTypo != null -> dao.searchFtsByTypologieMinNiveau(ftsQuery, cdTypo, minNiveau, 25)
            else -> dao.searchFtsMinNiveau(ftsQuery, minNiveau, 25)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled searchJob really stops, instead of
        // returning a list and assigning stale results.
        throw e
    } catch (e: Exception) {
        // Any other failure yields an empty list. The dropdown then stays hidden, because it is
        // shown only when the results are non-empty.
        emptyList()
    }
}
