package app.branedor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.draft.SurveyVocabulary

/** The redox-feature choices of a soil horizon (ObservationContent kind 1): abundance, contrast, location. */
val abondanceOptions: List<String> = SurveyVocabulary.ABUNDANCE_CLASSES
val contrasteOptions: List<String> = SurveyVocabulary.MOTTLING_CONTRASTS
val localisationOptions: List<String> = SurveyVocabulary.PEDOLOGICAL_FEATURES

/** The text editor of a branedor section (ObservationContent kind 0): the value, then cancel or save it. */
@Composable
fun SectionBranedorEditor(db: DatabaseHolder, onCancel: () -> Unit, onChange: (String) -> Unit, onSave: (String) -> Unit, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), label = { Text("Habitat") })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onCancel) { Text("Annuler") }
            Button(onClick = { onSave(value) }) { Text("Enregistrer") }
        }
    }
}

/** One inventory of a list (ObservationContent kind 4), shown by its text; a tap opens it. */
@Composable
fun InventaireCard(inventaire: Any?, db: DatabaseHolder, onOpen: (Any?, Any?) -> Unit) {
    Card(Modifier.fillMaxWidth().clickable { onOpen(inventaire, db) }) {
        Text(inventaire.toString(), Modifier.padding(12.dp))
    }
}
