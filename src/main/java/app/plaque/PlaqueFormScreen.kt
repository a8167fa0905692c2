package app.plaque

import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import app.navigation.LocalDatabaseHolder
import app.navigation.routeArg
import bridge.BridgeComposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * J15 "sites/{siteId}/plaque/new" and "plaques/{plaqueId}/edit": PlaqueDetailContent for a new plate
 * of the route's site, or for the route's stored one (loadPlaqueReptileCoroutine fills the fields).
 * The check mark saves through savePlaqueReptileCoroutine; a blank physical id saves nothing and
 * says so, as ActionLambda case 2 has it. The status chips show only when editing.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaqueFormScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val storedId = routeArg("plaqueId")
    val plaqueId = rememberSaveable { storedId ?: UUID.randomUUID().toString() }
    val siteArg = routeArg("siteId")
    val siteId = remember { mutableStateOf(siteArg) }
    fun state(value: Any?) = M.StateImpl(value, structuralEqualityPolicy())
    val physique = remember { state("") }
    val ordre = remember { state("") }
    val materiau = remember { state("") }
    val dimensions = remember { state("") }
    val remarques = remember { state("") }
    val date = remember { state("") }
    val habitat = remember { state("") }
    val exposition = remember { state("") }
    val statut = remember { state("ACTIVE") }
    val latitude = remember { state(null) }
    val longitude = remember { state(null) }
    fun text(s: M.StateImpl) = s as MutableState<String>
    fun coordinate(s: M.StateImpl) = s as MutableState<Double?>
    fun field(s: M.StateImpl) = s as M.f0_2<String>
    LaunchedEffect(storedId) {
        loadPlaqueReptileCoroutine(text(physique), text(ordre), text(materiau), text(dimensions), text(remarques), text(date),
            text(habitat), text(exposition), text(statut), coordinate(latitude), coordinate(longitude), database, storedId)
        if (storedId != null) siteId.value = database.database.plaquesReptileDao().getById(storedId)?.siteId
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (storedId == null) "Nouvelle plaque" else "Plaque") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    IconButton(onClick = {
                        val site = siteId.value
                        if ((physique.value as String).isBlank()) {
                            Toast.makeText(context, "L'identifiant physique est requis", Toast.LENGTH_SHORT).show()
                        } else if (site != null) scope.launch(Dispatchers.Main) {
                            savePlaqueReptileCoroutine(plaqueId, site, database, context, onSaved, text(physique), text(ordre),
                                text(materiau), coordinate(latitude), coordinate(longitude), text(dimensions), text(remarques),
                                text(date), text(statut), text(habitat), text(exposition))
                        }
                    }) { Icon(Icons.Default.Check, "Enregistrer") }
                },
            )
        },
    ) { padding ->
        // The routes hand on no map picker, so "Pointer sur carte" keeps the typed/GPS coordinates.
        PlaqueDetailContent(field(dimensions), field(date), storedId == null, field(remarques), plaqueId, database, context,
            field(physique), field(ordre),
            latitude, longitude, { _: Any?, _: Any? -> }, materiau, habitat, exposition, statut)
            .invoke(u.i0_2.of(padding), BridgeComposer.wrap(currentComposer), 0)
    }
}
