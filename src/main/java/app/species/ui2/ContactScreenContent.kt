/*
 * Lays out the contact screen as one column: a header, a divider, and then either the species
 * search picker or the list of saved contacts. The header depends on isNocMig and isCompact, and
 * the body depends on showResultPicker. Flipping that flag swaps the picker and the list. The
 * state holders come in as MutableState objects and are handed on by reference to
 * SpeciesSearchCard and ComposeScreens.StyledSurface. Any write made through them triggers
 * recomposition here.
 */
package app.species.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.ContactInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in covers FlowRow, which the compact header uses.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContactScreenContent(
    padding: PaddingValues,
    isNocMig: Boolean,
    isCompact: Boolean,
    contacts: MutableState<List<ContactInfo>>,
    navigation: DatabaseHolder,
    callbacks: CoroutineScope,
    searchText: MutableState<String>,
    families: MutableState<List<Any>>,
    showResultPicker: MutableState<Boolean>,
    groups: List<Any>,
    familyResults: MutableState<List<Any>>,
    selectedSpecies: MutableState<Any?>,
    speciesResults: MutableState<List<Any>>,
    selectedRef: MutableState<Any?>,
    selectedChiro: MutableState<Any?>,
    filterText: MutableState<String>,
    seasonState: MutableState<String>,
    sortOrder: MutableState<String>,
    statusMessage: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    pendingAction: MutableState<Any?>,
    dismissAction: MutableState<Any?>,
    season: String,
    chiroDao: ReferentielVigieChiroDao,
    context: Context
) {
    // The caller's padding is applied once here, so the header, picker and list all sit inside it.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(padding)) {
        // There are three header variants. NocMig mode shows a fixed bold title whatever isCompact
        // is. Otherwise, a compact layout uses a FlowRow and a wide layout uses a full-width card
        // tinted with tertiaryContainer.
        if (!isNocMig) {
            if (isCompact) {
                // The FlowRow wraps its children onto new lines when the width runs out, with 8dp
                // between them. It currently holds a single Text.
                FlowRow(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text("Contacts")
                }
            } else {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
                ) {
                    Text("Contacts")
                }
            }
        } else {
            Text(
                "🌙 NocMig — Oiseaux nocturnes",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }

        HorizontalDivider()

        // weight(1f) makes the picker card fill the column height left below the header and
        // divider.
        if (showResultPicker.value) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // Because holders such as showResultPicker and selectedChiro are passed as
                // MutableState, any change the card makes to them is seen by this screen on the
                // next recomposition.
                SpeciesSearchCard(
                    isNocMig = isNocMig,
                    isCompact = isCompact,
                    groups = groups,
                    familyResults = familyResults,
                    selectedSpecies = selectedSpecies,
                    speciesResults = speciesResults,
                    selectedRef = selectedRef,
                    selectedChiro = selectedChiro,
                    filterText = filterText,
                    seasonState = seasonState,
                    sortOrder = sortOrder,
                    statusMessage = statusMessage,
                    errorState = errorState,
                    loadingState = loadingState,
                    pendingAction = pendingAction,
                    dismissAction = dismissAction,
                    callbacks = callbacks,
                    season = season,
                    chiroDao = chiroDao,
                    navigation = navigation,
                    context = context,
                    showResultPicker = showResultPicker,
                    searchText = searchText
                )
            }
        }

        // This block and the picker block test the same showResultPicker value, so only one of
        // them appears in a given composition.
        if (!showResultPicker.value) {
            // With no contacts, a centred message fills the remaining space and points the user to
            // the + button.
            if (contacts.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        "Aucun contact enregistré\nAppuyez sur + pour saisir les résultats",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The list items come from ComposeScreens.StyledSurface, which receives the
                    // contacts and searchText holders.
                    ComposeScreens.StyledSurface(navigation = navigation,
                        callbacks = callbacks,
                        contacts = contacts,
                        searchText = searchText)
                }
            }
        }
    }
}
