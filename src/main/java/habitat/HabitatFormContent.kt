/*
 * Renders the habitat edit form's scrolling body inside the padding it is given. Each text field
 * reads and writes one of the holders passed in. The load effect and save task take the same
 * holders, so this class keeps no form state of its own beyond the search query and its results.
 * Picking a search result writes several holders through choose. The geometry button hands the
 * current shape and map centre to the editor, whose result comes back through
 * GeometryResultEffect.
 */
package habitat

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.BridgeComposer
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatRef

/**
 * The habitat edit form's body: the HabRef search (choosing an entry sets the HabRef code, name,
 * Natura 2000 code and the CORINE or EUNIS code of its typology), the habitat's text fields and
 * the geometry, drawn in the geometry editor from the map centre.
 */
@Suppress("UNCHECKED_CAST")
class HabitatFormContent(
    private val database: AppDatabase,
    private val habitatCode: M.f0_2<Any?>,
    private val habitatName: M.f0_2<Any?>,
    private val corineCode: M.f0_2<Any?>,
    private val eunisCode: M.f0_2<Any?>,
    private val conservationState: M.f0_2<Any?>,
    private val dynamics: M.f0_2<Any?>,
    private val typicality: M.f0_2<Any?>,
    private val coverage: M.f0_2<Any?>,
    private val natura2000Code: M.f0_2<Any?>,
    private val surface: M.f0_2<Any?>,
    private val coroutineScope: F6.d,
    private val onNavigateToGeometryEditor: b5.p_2,
    private val threats: M.f0_2<Any?>,
    private val comment: M.f0_2<Any?>,
    private val context: Context,
    private val geometry: M.f0_2<Any?>,
    private val geometryType: M.f0_2<Any?>,
    private val siteId: String,
    private val habitatId: String?,
    private val observer: M.f0_2<Any?>,
    private val observationDate: M.f0_2<Any?>,
    private val structure: M.f0_2<Any?>,
    private val pressures: M.f0_2<Any?>,
    private val management: M.f0_2<Any?>,
    private val isEdit: Boolean,
    private val onSaved: b5.a_2<Any?>,
    private val habitatRefId: M.f0_2<Any?>,
    private val linkedSpecies: M.f0_2<Any?>,
    private val mapLatitude: M.f0_2<Any?>,
    private val mapLongitude: M.f0_2<Any?>,
    private val siteLocation: M.f0_2<Any?>,
) : b5.o_2<Any?, Any?, Any?, Any?> {
    /**
     * The first argument is cast to PaddingValues. It is applied before the scroll, so the body
     * starts inside the given padding.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Body(padding as PaddingValues) }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }

    /**
     * Copies a HabRef entry into the form. cd_hab goes into the numeric reference id and, as text,
     * into the code field, and lbHabFr becomes the name.
     */
    private fun choose(ref: HabitatRef) {
        habitatRefId.setValue(ref.cdHab)
        habitatCode.setValue(ref.cdHab.toString())
        habitatName.setValue(ref.lbHabFr)
        // A null Natura 2000 code leaves the field's current text in place rather than blanking
        // it.
        ref.codeN2000?.let { natura2000Code.setValue(it) }
        // lbCode goes into the CORINE or EUNIS field according to the entry's typology. Any other
        // typology sets neither, and both fields keep their values.
        when (ref.cdTypo) {
            HabitatRef.TYPO_CORINE -> corineCode.setValue(ref.lbCode)
            HabitatRef.TYPO_EUNIS -> eunisCode.setValue(ref.lbCode)
        }
    }

    @Composable
    private fun Field(state: M.f0_2<Any?>, label: String) {
        // A null holder value shows as an empty field, and each keystroke stores the new text
        // straight into the holder.
        OutlinedTextField(state.value as String? ?: "", { state.setValue(it) }, Modifier.fillMaxWidth(), label = { Text(label) })
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            var query by remember { mutableStateOf("") }
            var results by remember { mutableStateOf(emptyList<HabitatRef>()) }
            // A query change cancels the running search and starts a new one. Below 3 trimmed
            // characters the list is emptied without a lookup. Otherwise the trimmed text with a
            // trailing * goes to searchFts with 20: "  mar " becomes "mar*", while "ma" gives an
            // empty list.
            LaunchedEffect(query) {
                results = if (query.trim().length >= 3) database.habitatRefDao().searchFts(query.trim() + "*", 20) else emptyList()
            }
            Text("Référentiel HabRef", style = MaterialTheme.typography.titleSmall)
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Rechercher un habitat") }, singleLine = true)
            for (ref in results) {
                // Each result shows its code, French name and typology. Tapping it fills the form
                // and clears the query, and the empty query then empties the list through the
                // effect above.
                Text(
                    "${ref.lbCode} — ${ref.lbHabFr} (${ref.cdTypo})",
                    Modifier.fillMaxWidth().clickable { choose(ref); query = "" }.padding(vertical = 6.dp),
                )
            }
            Field(habitatCode, "Code habitat (HabRef)")
            Field(habitatName, "Nom de l'habitat")
            Field(corineCode, "Code CORINE Biotopes")
            Field(eunisCode, "Code EUNIS")
            Field(natura2000Code, "Code Natura 2000")
            Field(surface, "Surface (m²)")
            Field(coverage, "Recouvrement (%)")
            Field(structure, "Structure / strate dominante")
            Field(conservationState, "État de conservation")
            Field(dynamics, "Dynamique")
            Field(typicality, "Typicité")
            Field(threats, "Menaces")
            Field(pressures, "Pressions")
            Field(management, "Gestion")
            Field(observer, "Observateur")
            Field(observationDate, "Date d'observation")
            Field(comment, "Commentaire")
            // With no WKT the line says so. Otherwise it shows the stored type, falling back to
            // the type read from the WKT's own prefix.
            val wkt = geometry.value as String?
            Text(if (wkt.isNullOrBlank()) "Aucune géométrie" else "Géométrie : ${geometryType.value ?: wktType(wkt)}")
            // The editor opens with the form's type (POLYGON when none is set), the current WKT
            // (possibly null) and the map centre. Both centre holders must hold Doubles, because
            // they are cast directly.
            OutlinedButton(onClick = {
                onNavigateToGeometryEditor.invoke(
                    geometryType.value as String? ?: "POLYGON", wkt, mapLatitude.value as Double, mapLongitude.value as Double,
                )
            }) { Text("Tracer sur la carte") }
        }
    }
}
