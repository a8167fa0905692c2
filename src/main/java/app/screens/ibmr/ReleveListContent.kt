/*
 * Lays out the IBMR record form as lazy list entries in a fixed order. The order is station,
 * measures, flow type, location and taxon search, then optional suggestion rows and selected taxa,
 * and last the score card and a bottom spacer. Each section receives only the states it reads or
 * writes. The scope and database go to the location and taxon rows, and releveId goes only to
 * suggestion rows.
 */
package app.screens.ibmr

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.ReleveListContent(
    score: Float,
    scope: CoroutineScope,
    stationNom: MutableState<String>,
    longueurTroncon: MutableState<String>,
    profondeurMax: MutableState<String>,
    typeEcoulement: MutableState<String?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    taxonQuery: MutableState<String>,
    showSuggestions: MutableState<Boolean>,
    suggestions: MutableState<List<Any>>,
    selectedTaxons: MutableState<List<Any>>,
    scoreLabel: Pair<String, Color>,
    database: DatabaseHolder,
    context: Context,
    releveId: String?,
) {
    item { StationSection(stationNom) }
    item { MesuresSection(longueurTroncon, profondeurMax) }
    item { TypeEcoulementSection(typeEcoulement) }
    item { LocalisationSection(scope, context, latitude, longitude) }
    item { TaxonSearchSection(taxonQuery, showSuggestions) }

    // At most 8 search suggestions are shown
    if (showSuggestions.value && suggestions.value.isNotEmpty()) {
        // For example, 3 suggestions all show, while 20 show only their first 8.
        val shown = suggestions.value.take(8)
        items(shown) { taxon ->
            TaxonSuggestionItem(taxon, scope, database, releveId, taxonQuery, showSuggestions)
        }
    }

    // The header and the selected rows are emitted only when at least one taxon is selected.
    if (selectedTaxons.value.isNotEmpty()) {
        item { SelectedTaxonsHeader(selectedTaxons) }
        // Each row is keyed by its item's hashCode, so Compose tracks rows by item rather than by
        // position.
        items(selectedTaxons.value, key = { it.hashCode() }) { taxon ->
            SelectedTaxonItem(taxon, scope, database)
        }
    }

    item { ScoreCardItem(score, selectedTaxons, scoreLabel) }
    item { SpacerItem() }
}
