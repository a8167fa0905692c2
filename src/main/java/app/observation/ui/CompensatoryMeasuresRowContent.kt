/*
 * Draws one FilterChip per measure in measuresState, labelled from its code, ERC category and
 * name; a chip is selected when its id equals selectedIdState, and its click handler comes from
 * MesureSelectionToggle.
 */
package app.observation.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.FilterChip
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import util.StringUtils
import app.ui.export.LabelContent
import app.ui.export.MesureSelectionToggle

/**
 * Contenu de la rangée des mesures compensatoires.
 *
 * Sélection mono-choix : une seule mesure à la fois, ou "aucune".
 */
@Composable
public fun FlowRowScope.CompensatoryMeasuresRowContent(measuresState: MutableState<List<MesureCompensatoire>>, selectedIdState: MutableState<String?>) {
    measuresState.value.forEach { mesure ->
        val catCode = mesure.categorieErc
        // Takes the second value of the first CATEGORIES_ERC pair whose first value equals the
        // code, shortened by StringUtils.truncate; stays null when there is no code or no matching
        // pair.
        val catLabel = catCode?.let { code ->
            MesureCompensatoire.CATEGORIES_ERC.find { it.first == code }?.second?.let { StringUtils.truncate(4, it) }
        }
        // Parts go in the order code, bracketed category, then name. For example, code "M1", no
        // category and type "Haie" with no nomMesure give "M1 Haie".
        val label = buildString {
            mesure.code?.let { append("$it ") }
            (catLabel ?: catCode)?.let { append("[$it] ") }
            // The name falls back to type, then to the literal "Mesure".
            append(mesure.nomMesure ?: mesure.type ?: "Mesure")
        }.let { StringUtils.truncate(40, it) }
        val selected = selectedIdState.value == mesure.id
        // onClick is remembered with selectedIdState and the measure as keys, so the handler is
        // only rebuilt when one of them changes.
        FilterChip(
            leadingIcon = if (selected) ComposableSingletons.selectedIcon else null,
            selected = selected,
            onClick = remember(selectedIdState, mesure) { MesureSelectionToggle(mesure, selectedIdState, 1) },
            label = { LabelContent(label, 28) }
        )
    }
}
