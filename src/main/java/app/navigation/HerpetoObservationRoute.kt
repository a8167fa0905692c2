/*
 * Shows a form for one observation of a herpetology relevé. Each field is a remembered state
 * object handed both to ObservationFormContent, which edits it, and to ObservationSaveAction,
 * which reads it on save. A launched effect fills the plate choices and the preselected plate from
 * the database once the relevé id is known.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.releve.ui.ObservationFormContent
import app.releve.ui.ObservationSaveAction
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto

/**
 * An observation of the route's herpetology relevé (ObservationFormContent, saved by ObservationSaveAction).
 * Opened from the plate follow-up, the support is "plaque" and the route's plate is the chosen one among the
 * active plates of the relevé's site.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HerpetoObservationScreen(onBack: () -> Unit, onValidate: () -> Unit) {
    // Without a database holder or a relevé id in the route, nothing is shown.
    val holder = LocalDatabaseHolder.current ?: return
    val releveId = routeArg("releveId") ?: return
    // Optional: when absent, the support starts unset and no plate is preselected.
    val plaqueId = routeArg("plaqueId")
    val scope = rememberCoroutineScope()
    val espece = remember { mutableStateOf<EspeceRef?>(null) }
    val effectif = remember { mutableStateOf("") }
    val stade = remember { mutableStateOf<String?>(null) }
    val comportement = remember { mutableStateOf<String?>(null) }
    // The initial value is computed once, so a plate route starts on the plate support while any
    // other route starts with none.
    val support = remember { mutableStateOf<String?>(if (plaqueId != null) ObservationHerpeto.SUPPORT_PLAQUE else null) }
    val plaque = remember { mutableStateOf<String?>(null) }
    val plaques = remember { mutableStateOf(emptyList<String>()) }
    val lieuDit = remember { mutableStateOf("") }
    val remarques = remember { mutableStateOf("") }
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    // Runs again whenever either the relevé id or the plate id changes.
    LaunchedEffect(releveId, plaqueId) {
        val db = holder.database
        // If the relevé is missing, the plate list stays empty and no plate is chosen.
        val releve = db.releveHerpetoDao().getById(releveId) ?: return@LaunchedEffect
        // Plates are listed and stored by their physical id, so the preselected plate below uses
        // the same id form.
        plaques.value = db.plaquesReptileDao().getActiveBySite(releve.siteId).map { it.idPhysique }
        plaque.value = plaqueId?.let { db.plaquesReptileDao().getById(it)?.idPhysique }
    }
    // The form and the save action share the same state objects, so the save action reads exactly
    // what the form edits.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Observation") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    ObservationSaveAction(scope, espece, effectif, stade, comportement, support, plaque, remarques, latitude, longitude,
                        holder, onValidate, releveId, "proto-herpeto")
                },
            )
        },
    ) { padding ->
        ObservationFormContent(padding, holder, stade, effectif, ObservationHerpeto.stadesForGroupe(espece.value?.groupeJalvedex),
            lieuDit, remarques, espece, comportement, support, plaque, plaques, latitude, longitude)
    }
}
