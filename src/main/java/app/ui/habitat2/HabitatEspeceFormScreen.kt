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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import android.widget.Toast
import app.data.DatabaseHolder
import app.ui.habitats.HabitatTypes
import com.jalvedex.app.data.local.entity.HabitatRef
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * J22 species habitat form ("aires/{aireId}/habitat/new", "habitats/{habitatId}/edit"): the states
 * loadHabitat fills and saveHabitat stores, shown by HabitatFormContent2 (type, sub-type, name, HabRef,
 * location by GPS, the type's details, taxonomic potentialities, phase, remarks). A type is required,
 * as SubmitAction (mode 0) requires it; that class stays pending with its phyto branch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatEspeceFormScreen(database: DatabaseHolder, aireId: String?, habitatId: String?, onBack: () -> Unit, onSaved: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    fun text() = mutableStateOf("")
    val type = remember { text() }; val subType = remember { text() }; val name = remember { text() }
    val essence = remember { text() }; val diameter = remember { text() }; val height = remember { text() }
    val cavities = remember { text() }; val surface = remember { text() }; val depth = remember { text() }
    val permanence = remember { text() }; val length = remember { text() }; val phase = remember { text() }
    val remarks = remember { text() }; val typeLibre = remember { text() }; val group = remember { text() }
    val age = remember { text() }
    val taxo = remember { mutableStateOf<Set<String>>(emptySet()) }
    val taxoList = remember { mutableStateOf<List<String>>(emptyList()) }
    val geometry = remember { mutableStateOf<String?>(null) }
    val latitude = remember { mutableStateOf<Double?>(null) }; val longitude = remember { mutableStateOf<Double?>(null) }
    val geometryType = remember { mutableStateOf("POINT") }
    val attributes = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val flags = remember { mutableStateOf<Map<String, Boolean>>(emptyMap()) }
    val lists = remember { mutableStateOf<Map<String, Set<String>>>(emptyMap()) }
    val habitatRef = remember { mutableStateOf<HabitatRef?>(null) }
    val siteId = remember { mutableStateOf(aireId) }
    LaunchedEffect(habitatId) {
        if (habitatId == null) return@LaunchedEffect
        siteId.value = database.database.habitatsDao().getById(habitatId)?.siteId
        loadHabitat(habitatId, database, type, subType, name, essence, diameter, height, cavities, surface, depth, permanence,
            length, phase, remarks, taxo, geometry, latitude, longitude, geometryType, attributes, flags, lists, habitatRef)
        taxoList.value = taxo.value.toList()
        age.value = attributes.value[AGE].orEmpty()
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(if (habitatId != null) "Habitat d'espèce" else "Nouvel habitat d'espèce") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") } },
            actions = {
                TextButton(onClick = {
                    val site = siteId.value
                    if (type.value.isBlank() || site == null) {
                        Toast.makeText(context, "Choisissez un type d'habitat", Toast.LENGTH_SHORT).show()
                        return@TextButton
                    }
                    val id = habitatId ?: UUID.randomUUID().toString()
                    taxo.value = taxoList.value.toSet()
                    attributes.value = attributes.value + (AGE to age.value)
                    scope.launch {
                        saveHabitat(id, site, database, context, { onSaved(id) }, geometry, latitude, longitude, type, subType, name,
                            essence, diameter, height, cavities, surface, depth, permanence, length, attributes, flags, lists,
                            typeLibre, taxo, habitatRef, phase, remarks)
                    }
                }) { ButtonLabel(habitatId != null, 1)(this, currentComposer, 0) }
            },
        )
    }) { padding ->
        HabitatFormContent2(
            padding, emptyList(), name, database, emptyList(), remarks, habitatId, context, type, subType, essence, permanence,
            length, HabitatTypes.labels, habitatRef, geometryType, latitude, geometry, longitude, { _, _ -> }, { _, _, _, _ -> },
            essence, length, diameter, height, age, surface, depth, permanence, group, taxoList, phase,
        )
    }
}

/** The tree's estimated age, kept with the complementary attributes. */
private const val AGE = "age_estime"
