/*
 * Renders the body of a draft-recovery prompt: a fixed opening and closing question around
 * optional species and saved-count lines taken from the recovered draft.
 */
package app.observation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.draft.DraftRecovery

@Composable
internal fun DraftDialogContent(
    draftName: String,
    draft: DraftRecovery,
    inSession: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Un brouillon a été trouvé ($draftName).")
        draft.especeLabel?.let { Text("Espèce : $it", fontWeight = FontWeight.SemiBold) }
        // The count line is skipped at zero or below, and inSession only changes its wording, so a
        // count of 3 then adds "dans cette session".
        if (draft.savedCount > 0) {
            Text(
                if (inSession) "${draft.savedCount} obs. déjà enregistrée(s) dans cette session."
                else "${draft.savedCount} obs. déjà enregistrée(s)."
            )
        }
        Text("Voulez-vous reprendre ?")
    }
}
