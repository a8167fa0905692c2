/*
 * Holds the visit form's values in remembered states that start as today's date and empty texts.
 * It loads the habitat and then follows its visit list from the database. The states go to
 * HabitatVisitContent for editing and to ValidateHabitatAction on save. The states use remember
 * rather than rememberSaveable, so typed values are not kept in saved instance state.
 */
package app.ui.habitat2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import app.data.DatabaseHolder
import app.draft.SurveyVocabulary
import app.ui.habitat.ScreenContentLambda
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.HabitatEspece
import java.time.LocalDate
import java.util.UUID

/**
 * "habitats/{habitatId}/visite/new": the visit form of a species habitat. HabitatVisitContent is
 * the body, ScreenContentLambda 7 the title ("Nouvelle visite" and the habitat), and "Enregistrer"
 * runs ValidateHabitatAction (an état is required), which saves through SaveVisitAction.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatVisiteScreen(database: DatabaseHolder, habitatId: String, onBack: () -> Unit, onSaved: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Built once from the composition's coroutine scope and passed to ValidateHabitatAction.
    val scope = remember { F6.d(coroutineScope.coroutineContext) }
    // With structural equality, writing a value equal to the current one does not count as a
    // change.
    fun state(value: Any?) = M.StateImpl(value, structuralEqualityPolicy())
    val habitat = remember { state(null) }
    val visits = remember { state(emptyList<Any>()) }
    // LocalDate.toString gives the year-month-day form that the date label asks for.
    val date = remember { state(LocalDate.now().toString()) }
    val observateur = remember { state("") }
    val etat = remember { state("") }
    val phase = remember { state("") }
    val description = remember { state("") }
    val menaces = remember { state("") }
    val actions = remember { state("") }
    // The habitat is read before the visit collection starts. Each emission replaces the whole
    // visit list. The effect starts again if habitatId changes.
    LaunchedEffect(habitatId) {
        habitat.value = database.database.habitatsDao().getById(habitatId)
        database.database.habitatsDao().getVisites(habitatId).collect { visits.value = it }
    }
    // Null until the habitat is loaded, or when no habitat has this id.
    val espece = habitat.value as HabitatEspece?
    val visitId = remember { UUID.randomUUID().toString() }
    // The title icon comes from WATER_HABITAT_ICONS by the habitat's type. It is empty while
    // loading or when the type has no icon.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    ScreenContentLambda(espece, 7, espece?.let { SurveyVocabulary.WATER_HABITAT_ICONS[it.type] } ?: "")
                        .invoke(BridgeComposer.wrap(currentComposer), 0)
                },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
                },
                actions = {
                    TextButton(onClick = {
                        ValidateHabitatAction(
                            scope, etat as MutableState<String>, date, observateur, phase, description, menaces, actions,
                            database, context, onSaved, espece, visitId, habitatId,
                        ).invoke()
                    }) { Text("Enregistrer") }
                },
            )
        },
    ) { padding ->
        HabitatVisitContent(description, actions, habitatId, database, context, visits, date, observateur, etat, phase, menaces)
            .invoke(u.i0_2.of(padding), BridgeComposer.wrap(currentComposer), 0)
    }
}
