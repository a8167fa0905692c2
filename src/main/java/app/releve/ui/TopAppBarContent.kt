/*
 * Renders the survey screen's top bar actions: an optional plates button and a save button. The
 * class only keeps the screen's values and state holders and forwards them. Each click on save
 * builds a fresh SaveAction from all of them and invokes it, so the save runs in the given
 * coroutine scope.
 */
package app.releve.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.di.AppContainer
import kotlinx.coroutines.CoroutineScope

/** Actions de la barre supérieure : accès aux plaques et enregistrement du relevé. */
class TopAppBarContent(
    private val opportuniste: Boolean,
    private val onPlaqueClick: (String) -> Unit,
    private val releveId: String,
    private val scope: CoroutineScope,
    private val observation: String,
    private val locationId: String,
    private val stateMeteo: MutableState<String>,
    private val stateTempAir: MutableState<String>,
    private val stateTempEau: MutableState<String>,
    private val typeReleve: MutableState<String>,
    private val stateVent: MutableState<String>,
    private val stateTypeTerrain: MutableState<String>,
    private val stateNebulosite: MutableState<String>,
    private val stateTypeHabitat: MutableState<String>,
    private val stateObservateurId: MutableState<String?>,
    private val stateRegistration: MutableState<String>,
    private val container: AppContainer,
    private val onSaved: () -> Unit
) {
    @Composable
    fun RowScope.Content() {
        // Bouton plaques, seulement pour un relevé protocolé de type « plaque »
        if (!opportuniste && typeReleve.value == "plaque") {
            // Hands this survey's id to the caller's callback.
            IconButton(onClick = { onPlaqueClick(releveId) }) { CarPageSearch() }
        }
        // Bouton sauvegarder
        IconButton(onClick = {
            SaveAction(
                scope = scope,
                releveId = releveId,
                observation = observation,
                locationId = locationId,
                container = container,
                onSaved = onSaved,
                stateMeteo = stateMeteo,
                stateTempAir = stateTempAir,
                stateTempEau = stateTempEau,
                typeReleve = typeReleve,
                stateVent = stateVent,
                stateTypeTerrain = stateTypeTerrain,
                stateNebulosite = stateNebulosite,
                stateTypeHabitat = stateTypeHabitat,
                stateObservateurId = stateObservateurId,
                stateRegistration = stateRegistration,
            ).invoke()
        }) { ValidationCarEmojiPhrases() }
    }
}
