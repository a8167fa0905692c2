/*
 * Adds the habitat screen's rows to a lazy list in a fixed order: the summary card, filters when
 * habitatsState is non-empty, then either an empty-state item or one clickable card per habitat,
 * and finally a bottom spacer. Two lists arrive. habitats decides which cards are drawn, while
 * habitatsState decides whether filters appear and is handed to the summary, filter and
 * empty-state sections. selectedState and stateMap are only passed on to the filter section.
 */
package app.habitat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.HabitatNaturel

fun LazyListScope.habitatListContent(
    habitats: List<HabitatNaturel>,
    couverture: Double?,
    surface: Double,
    count: Int,
    habitatsState: MutableState<List<HabitatNaturel>>,
    selectedState: MutableState<Set<String>>,
    stateMap: LinkedHashMap<String, Any>,
    onHabitatClick: (HabitatNaturel) -> Unit,
) {
    // Section résumé toujours visible
    item {
        habitatsSummarySection(
            couverture = couverture,
            surface = surface,
            count = count,
            habitats = habitatsState,
        )
    }

    // Filtres
    if (habitatsState.value.isNotEmpty()) {
        item {
            tagFilterSection(
                selected = selectedState,
                habitats = habitatsState,
                stateMap = stateMap,
            )
        }
    }

    // States vides
    if (habitats.isEmpty()) {
        // The empty branch tests the filtered habitats. It therefore also appears when
        // habitatsState has entries but none are in habitats, in which case the filter row above
        // stays visible.
        item {
            habitatVisitsSection(visits = habitatsState)
        }
    } else {
        // Liste des habitats filtrés
        items(
            habitats,
            key = { it.id },
        ) { habitat ->
            Card(
                onClick = { onHabitatClick(habitat) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Cards are keyed by id, so item state follows the habitat as the filtered list
                // changes. Ids must be unique within habitats, because the lazy list rejects
                // duplicate keys.
                HabitatCardContent(habitat)
            }
        }
    }

    // Spacer final
    item {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
