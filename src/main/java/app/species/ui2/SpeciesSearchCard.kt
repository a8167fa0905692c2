/*
 * Renders the form for entering a new contact. A name field drives a suggestion list, followed by
 * count, detail, type, method and comment inputs, and Clear and Save buttons. Every value lives in
 * the MutableState holders passed in, so the caller owns the state and can observe each edit made
 * here. Typing in the name field sets isVisible and clears all three selection holders, so any
 * earlier pick must be made again. Choosing a suggestion copies its name into the query and hides
 * the list. Save stays disabled until something is selected and the count is non-blank.
 */
package app.species.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import kotlinx.coroutines.CoroutineScope

/**
 * Carte de recherche d'espèce.
 *
 * Flux possible :
 * - SI espèces déjà identifiées : recherche dans cette liste
 * - SINON, avec référentiel : recherche dans le référentiel Vigie Chiro
 * - SI espèce hors référentiel : apparaît sans quantile
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.SpeciesSearchCard(
    isIdentified: Boolean,
    hasReferentiel: Boolean,
    referentielMatches: List<ReferentielVigieChiro>,
    searchQuery: MutableState<String>,
    isVisible: MutableState<Boolean>,
    selectedReferentiel: MutableState<ReferentielVigieChiro?>,
    selectedEspece: MutableState<EspeceRef?>,
    selectedEspeceId: MutableState<Int?>,
    foundEspeces: State<List<EspeceRef>>,
    selectedFoundEspece: MutableState<EspeceRef?>,
    unmatchedEspeces: State<List<EspeceRef>>,
    countText: MutableState<String>,
    detailText: MutableState<String>,
    contactType: MutableState<String>,
    identificationMethod: MutableState<String>,
    comment: MutableState<String>,
    scope: CoroutineScope,
    sessionId: String,
    referentielDao: ReferentielVigieChiroDao,
    database: DatabaseHolder,
    context: Context,
    statusMessage: MutableState<String?>,
    savedCount: MutableState<Int>,
) {
    // The column scrolls vertically because the form plus up to eight suggestion rows can be
    // taller than the space the parent gives it.
    Column(
        modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Nouveau contact", style = MaterialTheme.typography.titleSmall)

        // Champ de recherche avec la liste d'autocomplétion en dessous
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = {
                searchQuery.value = it
                isVisible.value = true
                selectedReferentiel.value = null
                selectedEspece.value = null
                selectedEspeceId.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nom") },
            placeholder = { SearchFieldPlaceholder(isIdentified) },
            singleLine = true
        )

        // Ligne des espèces identifiées (si existantes)
        if (isIdentified && isVisible.value) {
            // In identified mode, suggestions come only from foundEspeces and are capped at eight
            // rows. They show only while isVisible is true, which typing turns on and picking
            // turns off.
            if (foundEspeces.value.isNotEmpty()) {
                Column {
                    for (esp in foundEspeces.value.take(8)) {
                        // A pick stores both the cdNom in selectedEspeceId and the entity in
                        // selectedFoundEspece. In identified mode canSave only checks
                        // selectedEspeceId.
                        Surface(
                            onClick = {
                                selectedEspeceId.value = esp.cdNom
                                selectedFoundEspece.value = esp
                                searchQuery.value = esp.lbNom
                                isVisible.value = false
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(esp.lbNom)
                        }
                    }
                }
            }
        }

        // Ligne des espèces Vigie Chiro (hors mode identifié, avec référentiel)
        if (!isIdentified && hasReferentiel && isVisible.value) {
            // Outside identified mode, with a reference list available, up to six
            // referentielMatches are shown as given. No filtering is done here.
            if (referentielMatches.isNotEmpty()) {
                Column {
                    for (ref in referentielMatches.take(6)) {
                        // Picking a reference row sets only selectedReferentiel. selectedEspece
                        // was cleared on the last keystroke, so the activity badge branch below is
                        // the one that applies once the count parses.
                        Surface(
                            onClick = {
                                selectedReferentiel.value = ref
                                searchQuery.value = ref.espece
                                isVisible.value = false
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(ref.espece)
                        }
                    }
                }
            }
        }

        // Ligne des espèces HORS référentiel Vigie Chiro
        if (!isIdentified && isVisible.value && unmatchedEspeces.value.isNotEmpty() && (!hasReferentiel || referentielMatches.isEmpty())) {
            // This list appears only when there is no reference list or it gave no match. For
            // example, hasReferentiel true with empty matches and three unmatched species shows
            // the header plus three rows. Without a reference list the header is skipped.
            if (hasReferentiel) {
                Text(
                    "Espèce hors référentiel Vigie-Chiro (sans quantiles) :",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Column {
                for (esp in unmatchedEspeces.value.take(8)) {
                    // Picking here sets selectedEspece, which alone is enough to enable Save
                    // outside identified mode.
                    Surface(
                        onClick = {
                            selectedEspece.value = esp
                            searchQuery.value = esp.lbNom
                            isVisible.value = false
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(esp.lbNom)
                    }
                }
            }
        }

        // Nombre de contacts (clavier numérique) et champ complémentaire
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is kept as raw text. canSave only requires it to be non-blank, while the
            // badge below needs it to parse as an Int, so "abc" enables Save but never shows a
            // badge.
            OutlinedTextField(
                value = countText.value,
                onValueChange = { countText.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Nombre") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            OutlinedTextField(
                value = detailText.value,
                onValueChange = { detailText.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Détail") },
                placeholder = { Text("Facultatif") },
                singleLine = true
            )
        }

        // The contactType holder goes straight to the chips, which share it with saveContact and
        // resetContactForm.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            ContactTypeChips(contactType)
        }

        // Méthode d'identification
        Text("Méthode d'identification", style = MaterialTheme.typography.bodySmall)

        // The identificationMethod holder is shared the same way with saveContact and
        // resetContactForm.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            IdentificationMethodChips(identificationMethod)
        }

        OutlinedTextField(
            value = comment.value,
            onValueChange = { comment.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Commentaire") },
            placeholder = { CommentFieldPlaceholder(isIdentified) },
            maxLines = 3,
            minLines = 2
        )

        // Niveau d'activité ou état de la sélection (hors mode identifié)
        if (!isIdentified) {
            // "12" gives 12, while "" or "1.5" give null. A null result skips the badge and falls
            // through to the other branches.
            val selectedLevel = countText.value.toIntOrNull()
            // Niveau d'activité calculé si dans le référentiel
            if (hasReferentiel && selectedReferentiel.value != null && selectedLevel != null) {
                val ref = selectedReferentiel.value!!
                // The parsed count and the row's three quantiles are passed to niveauActivite. Its
                // result is shown together with the same count and reference row.
                NiveauBadge(
                    ReferentielVigieChiro.niveauActivite(selectedLevel, ref.quantile25, ref.quantile75, ref.quantile98),
                    selectedLevel,
                    ref
                )
            }
            // Indication si sélection existe mais ref pas encore reçue
            else if (selectedEspece.value != null) {
                // This branch is reached when a species outside the reference list was picked, or
                // when a reference exists but the count is not numeric and selectedEspece is set.
                // It shows the chosen name with a pending-quantiles note.
                val espece = selectedEspece.value!!
                Text(
                    "✓ ${espece.lbNom} (résolution quantiles…)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Aucun résultat pour la recherche
            else if (searchQuery.value.length >= 2 && selectedReferentiel.value == null && referentielMatches.isEmpty() && unmatchedEspeces.value.isEmpty()) {
                // The error appears only after at least two characters, with nothing selected and
                // both suggestion lists empty. For example, "x" shows nothing, while "xy" with no
                // matches shows the message.
                Text(
                    "Espèce non trouvée",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Clear passes the form holders and statusMessage to resetContactForm. savedCount is
            // not passed, so this call does not touch it.
            OutlinedButton(
                onClick = {
                    resetContactForm(
                        searchQuery, isVisible, selectedReferentiel, selectedEspece, selectedEspeceId,
                        selectedFoundEspece, identificationMethod, countText, contactType, detailText,
                        comment, statusMessage
                    )
                },
                modifier = Modifier.weight(1f)
            ) {
                Text("Effacer")
            }

            // Enregistrement possible si une espèce est sélectionnée et le nombre renseigné
            val canSave = (if (isIdentified) selectedEspeceId.value != null
                else selectedReferentiel.value != null || selectedEspece.value != null) &&
                countText.value.isNotBlank()
            // canSave requires selectedEspeceId in identified mode. Otherwise it requires either a
            // reference row or an out-of-reference species. In both modes the count must be
            // non-blank. Save then hands the scope, context, session id, DAO, database and every
            // holder, including savedCount, searchQuery, isVisible and statusMessage, to
            // saveContact.
            Button(
                onClick = {
                    saveContact(
                        scope, context, isIdentified, sessionId, referentielDao, database, countText,
                        selectedReferentiel, selectedEspece, selectedEspeceId, selectedFoundEspece,
                        contactType, detailText, identificationMethod, comment, savedCount,
                        searchQuery, isVisible, statusMessage
                    )
                },
                modifier = Modifier.weight(1f),
                enabled = canSave
            ) {
                // The button is only enabled when canSave is true, so saveContact is not called
                // from here while canSave is false.
                Text("Enregistrer")
            }
        }
    }
}
