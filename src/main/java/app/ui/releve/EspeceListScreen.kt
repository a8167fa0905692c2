/*
 * Lays out the relevé species screen from lambdas the caller supplies. When showForm is true it
 * shows a full-screen form list; otherwise it shows an optional animated add panel above either an
 * empty-state message or the species list. Each branch is picked by reading the three State
 * values, so changing any of them recomposes the screen into the matching layout.
 */
package app.ui.releve

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// ─── EspeceListScreen.kt ─────────────────────────────────────────────────────

@Composable
fun EspeceListScreen(
    padding: PaddingValues,
    showForm: State<Boolean>,
    showAddPanel: State<Boolean>,
    especes: State<List<*>>,
    formItems: LazyListScope.() -> Unit,
    addPanel: @Composable AnimatedVisibilityScope.() -> Unit,
    especeItems: LazyListScope.() -> Unit,
) {
    // While the form is shown, neither the add panel nor the species list is composed, so any
    // state kept inside them is dropped until the form closes.
    if (showForm.value) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = formItems
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The panel comes first in the Column, so it pushes the message or the list down as it
            // animates in and out.
            AnimatedVisibility(visible = showAddPanel.value, content = addPanel)

            // Message d'accueil tant qu'aucune espèce n'est saisie et que le panneau d'ajout est fermé
            if (especes.value.isEmpty() && !showAddPanel.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Aucune espèce enregistrée\nAppuyez sur + pour ajouter",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // This branch also runs when the list is empty but the panel is open, so
                // especeItems must handle zero species. The outer Column already applies the
                // screen padding, so none is added here.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    content = especeItems
                )
            }
        }
    }
}
