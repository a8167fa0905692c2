/*
 * Renders the fixed, data-free rows of the progress lists: two section titles, an empty-state
 * message and a vertical gap. Each row is a singleton object of the sealed class, and the one
 * Content function picks what to draw from whichever object it is called on. Because Content is a
 * member extension on LazyItemScope, it can only be called inside a lazy list item block with a
 * ProgressItems instance also in scope, e.g. with(ProgressItems.TITLE_ITEM) { Content() }.
 */
package dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Éléments LazyItemScope réutilisables pour les listes du module Progress.
 */
sealed class ProgressItems {

    object TITLE_ITEM : ProgressItems()
    object SPECIES_ITEM : ProgressItems()
    object EMPTY_ITEM : ProgressItems()
    object SPACER_ITEM : ProgressItems()

    @Composable
    fun LazyItemScope.Content() {
        /**
         * this@ProgressItems selects the sealed instance rather than the LazyItemScope receiver,
         * and the branches cover each of the four objects, so no else branch is needed.
         */
        when (this@ProgressItems) {
            TITLE_ITEM -> {
                Text(
                    text = "Progression par aire",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            SPECIES_ITEM -> {Text(
                text = "Espèces les plus observées",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            }
            // Filling the width and padding by 32dp keeps the message centred in the list rather
            // than pinned to its top-left.
            EMPTY_ITEM -> {Box(
                modifier = Modifier.fillMaxWidth().padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "Aucune donnée terrain collectée pour l'instant.\n" +
                            "Lancez un inventaire pour voir vos statistiques ici.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            }
            // A fixed 16dp vertical gap that separates list sections.
            SPACER_ITEM -> {Spacer(Modifier.height(16.dp))
            }
        }
    }
}
