/*
 * Builds the content of a lazy list about a site's sections. It adds a top spacer, a banner of
 * advisory checks on section count, length and habitat descriptions, an empty-state line, an
 * optional new-section card, a header, one card per section, and bottom space.
 * BranedorSectionsList is itself a function of LazyListScope, so an instance can be passed
 * wherever list content is expected. All values are read from the MutableState fields when invoke
 * runs, so the list changes only when it is invoked again.
 */
package app.branedor

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.SectionBranedor
import di.AppContainer
import kotlinx.coroutines.CoroutineScope

/**
 * Holds MutableState objects owned by the caller, so writes made here, such as closing the
 * new-section card, change the caller's state directly.
 */
class BranedorSectionsList(
    private val sections: MutableState<List<SectionBranedor>>,
    private val branedorLength: MutableState<Int>,
    private val selectedSpecies: MutableState<Boolean>,
    private val selectedSite: MutableState<Boolean>,
    private val context: Context,
    private val siteId: String,
    private val scope: CoroutineScope, // CoroutineScope pour les opérations async
    private val database: AppContainer,
    // State
    private val showDetails: MutableState<Boolean>,
    private val habitatState: MutableState<Boolean>,
    private val selectedSectionIndex: MutableState<Int>,
    private val lastTap: MutableState<Long>,
    private val pendingResult: MutableState<Boolean>,
    private val countState: MutableState<Int>,
    private val flagState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The checks run only when there is at least one section; they produce advisory text and
        // block nothing.
        if (sections.value.isNotEmpty()) {
            // Show warnings banner
            val warnings = mutableListOf<String>()

            // Warning: too few sections
            if (sections.value.size < 5) {
                // Fires below 5 sections and the next check above 10, so 5 through 10 sections
                // pass both.
                warnings.add("⚠️ Minimum 5 sections recommandées (${sections.value.size})")
            }

            // Warning: too many sections
            if (sections.value.size > 10) {
                warnings.add("⚠️ Maximum 10 sections recommandées (${sections.value.size})")
            }

            // Warning: branedor too short
            if (branedorLength.value < 200) {
                // The length checks fire below 200 and above 600: 180 m or 650 m each add one
                // line, and anything from 200 to 600 adds none.
                warnings.add("⚠️ Branedor court : ${branedorLength.value}m (min ~250m)")
            }

            // Warning: branedor too long
            if (branedorLength.value > 600) {
                warnings.add("⚠️ Branedor long : ${branedorLength.value}m (max ~500m)")
            }

            // Warning: sections without habitat
            val withoutHabitat = sections.value.count { it.habitatDescription.isNullOrBlank() }
            if (withoutHabitat > 0) {
                // Counts null or blank descriptions, and 1 gives "section" while 2 gives
                // "sections". For example, 3 sections of 180 m in total with 2 lacking a habitat
                // produce three lines.
                warnings.add("💡 $withoutHabitat section${if (withoutHabitat > 1) "s" else ""} sans habitat décrit")
            }

            // The banner card is added only when at least one check fired.
            if (warnings.isNotEmpty()) {
                listScope.item {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            warnings.forEach { Text(text = it) }
                        }
                    }
                }
            }
        }

        // Empty state if no sections
        if (sections.value.isEmpty()) {
            listScope.item {
                Text(text = "Aucune section pour $siteId", modifier = Modifier.padding(12.dp))
            }
        }

        // Section editing form
        if (showDetails.value) {
            listScope.item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(text = "Nouvelle section", style = MaterialTheme.typography.titleMedium)
                        // Annuler just hides the card by clearing showDetails.
                        TextButton(onClick = { showDetails.value = false }) {
                            Text(text = "Annuler")
                        }
                    }
                }
            }
        }

        if (sections.value.isNotEmpty()) {
            listScope.item {
                Text(text = "Sections", style = MaterialTheme.typography.titleMedium)
            }
        }

        // Sections list
        val sectionList = sections.value
        // Keyed by section id, and Compose rejects duplicate keys, so ids must be unique within
        // the list.
        listScope.items(sectionList, key = { it.id }) { section ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
            ) {
                Text(text = section.habitatDescription.orEmpty(), modifier = Modifier.padding(12.dp))
            }
        }

        listScope.item {
            // Leaves 80 dp of empty space after the last section card.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}
