/*
 * Lays out the IBMR relevé's form as a lazy column that fills the scaffold's padded area. Every
 * piece of form state is handed to ReleveListContent, which adds the sections as items. The states
 * arrive untyped and are cast here to the MutableState types ReleveListContent expects.
 */
package app.screens.ibmr

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import uistub.Ui

/** The IBMR relevé's list (ReleveListContent) inside the scaffold's [padding]; [scoreLabel] holds the rating's text and colour. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReleveColumn(
    padding: PaddingValues,
    score: Float,
    scope: F6.d,
    stationNom: M.f0_2<*>,
    longueurTroncon: M.f0_2<*>,
    profondeurMax: M.f0_2<*>,
    typeEcoulement: M.f0_2<*>,
    latitude: M.f0_2<*>,
    longitude: M.f0_2<*>,
    taxonQuery: M.f0_2<*>,
    showSuggestions: M.f0_2<*>,
    suggestions: M.f0_2<*>,
    selectedTaxons: M.f0_2<*>,
    scoreLabel: M4.l_2,
    database: DatabaseHolder,
    context: Context,
    releveId: String?,
) {
    // scoreLabel's m must be the rating text, and its o a Ui.Real whose real() gives a Color. If
    // either does not hold, the cast throws ClassCastException.
    val label = Pair(scoreLabel.m as String, (scoreLabel.o as Ui.Real).real() as Color)
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // These casts are unchecked: only the MutableState type itself is verified at runtime, so
        // a state with a wrong element type fails only where its value is read.
        ReleveListContent(
            score, scope, stationNom as MutableState<String>, longueurTroncon as MutableState<String>,
            profondeurMax as MutableState<String>, typeEcoulement as MutableState<String?>,
            latitude as MutableState<Double?>, longitude as MutableState<Double?>, taxonQuery as MutableState<String>,
            showSuggestions as MutableState<Boolean>, suggestions as MutableState<List<Any>>,
            selectedTaxons as MutableState<List<Any>>, label, database, context, releveId,
        )
    }
}
