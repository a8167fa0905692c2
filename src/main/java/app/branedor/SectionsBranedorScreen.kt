/*
 * Shows a site's transect sections in one scrolling list, with the quick-creation card first and
 * the section rows after it. The sections arrive from a database flow as state. Local copies of
 * them and the form's fields sit in remembered states that the card and the list read and write.
 * The top bar recounts and resums the loaded sections on each recomposition.
 */
package app.branedor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.SectionBranedor

/**
 * The transect sections of a site: the quick creation card (SectionFormContent) above the
 * sections with their warnings (BranedorSectionsList).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionsBranedorScreen(siteId: String, database: DatabaseHolder, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as an empty list, so the first frames show 0 sections and 0m until the flow emits.
    val loaded = database.sectionsBranedorDao.getBySite(siteId).collectAsState(initial = emptyList())
    // Keyed on the loaded list, so each emission from the database replaces these local copies,
    // and changes held in them last only until the next emission. Sections of 30 and 20 m start
    // length at 50.
    val sections = remember(loaded.value) { mutableStateOf(loaded.value) }
    val length = remember(loaded.value) { mutableStateOf(loaded.value.sumOf { it.longueurM }) }
    // The quick creation reads its fields and the existing sections as the decompiled states it casts to.
    val countState = remember { M.d.P("5", structuralEqualityPolicy<Any?>()) }
    val sizeState = remember { M.d.P("50", structuralEqualityPolicy<Any?>()) }
    val existingState = remember { M.d.P(emptyList<SectionBranedor>(), structuralEqualityPolicy<Any?>()) }
    // SideEffect runs after each successful composition, so the form receives the newly loaded
    // sections just after the composition that read them, not during it.
    SideEffect { existingState.value = loaded.value }
    // The many flag and counter states are remembered without keys, so they survive database
    // reloads, unlike sections and length. The call returns a function that adds the section rows
    // to the lazy list.
    val listContent = BranedorSectionsList(
        sections, length, remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, context, siteId,
        scope, database, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
        remember { mutableStateOf(0) }, remember { mutableStateOf(0L) }, remember { mutableStateOf(false) },
        remember { mutableStateOf(0) }, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("Sections")
                        // Reads loaded rather than the local copies, so it shows what the database
                        // holds: 3 sections of 50 m give "3 sections · 150m".
                        Text("${loaded.value.size} sections · ${loaded.value.sumOf { it.longueurM }}m", style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) {
            item {
                // The card is invoked directly inside the item, with the current composer passed
                // to it.
                SectionFormContent(countState, sizeState, context, existingState, siteId, F6.d(scope.coroutineContext), database, 1)
                    .invoke(v.d(this), bridge.BridgeComposer.wrap(currentComposer), 0)
            }
            listContent(this)
        }
    }
}
