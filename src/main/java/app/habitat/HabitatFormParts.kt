/*
 * Holds the pieces the habitat form reuses: applying a picked HabRef entry to the form's states,
 * the N2000 and wetland badges, read-only label rows, the outline summary and the save.
 * selectHabitatRef writes the reference's own fields at once and fills the correspondence codes
 * later in a coroutine. saveHabitat resolves the aire and the reference on the main dispatcher,
 * then calls SaveHabitatClipAction. It passes geometryText, surfaceAreaState, recouvrementPercent
 * and determinationConfidence as the form's own states. The text fields go as new states holding
 * their current values.
 */
package app.habitat

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.draft.GeoUtils
import app.photos.HabitatCodeBadge
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatRef
import habitat.query.CorrespondanceWithLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The parts HabitatScreenContent names: the HabRef pick (selectHabitatRef), the N2000/ZH badges, the
 * read-only code rows, the outline summary, and its save (saveHabitat in the form's argument order).
 * Roles of the form's states: typoCode/typoLabel = the reference's typology code/name, habitatLabel /
 * habitatCode = its label and code, showFilterSheet = N2000, strateDetail = the N2000 code,
 * showSuggestions = wetland, corineCode / eunisCode = the CORINE / EUNIS codes found through the
 * reliable correspondences (LoadHabitatCorrespondances), typoCodeText = "typology code".
 */

@Suppress("UNCHECKED_CAST")
fun selectHabitatRef(
    ref: HabitatRef, refState: MutableState<HabitatRef?>, scope: CoroutineScope,
    typoCode: MutableState<String>, typoLabel: MutableState<String>, habitatLabel: MutableState<String>,
    habitatCode: MutableState<String>, showFilterSheet: MutableState<Boolean>, strateDetail: MutableState<String>,
    showSuggestions: MutableState<Boolean>, corineCode: MutableState<String>, typoCodeText: MutableState<String>,
    eunisCode: MutableState<String>, database: AppDatabase, searchResults: MutableState<List<CorrespondanceWithLabel>>,
) {
    refState.value = ref
    typoCode.value = ref.cdTypo
    typoLabel.value = ref.lbTypo
    habitatLabel.value = ref.lbHabFr
    habitatCode.value = ref.lbCode
    // Joins the typology code and the code with a space; cdTypo "7" and lbCode "A1" give "7 A1".
    typoCodeText.value = ref.cdTypo + " " + ref.lbCode
    // The N2000 and wetland flags come straight from the reference and drive HabitatBadges.
    showFilterSheet.value = ref.isN2000
    showSuggestions.value = ref.isZh
    // The correspondences load into local holders and are copied to the form only after load()
    // returns. The list and the three codes therefore change together, after the synchronous
    // fields above.
    scope.launch {
        fun text() = M.StateImpl("", structuralEqualityPolicy()) as M.f0_2<String>
        val list = M.StateImpl(emptyList<CorrespondanceWithLabel>(), structuralEqualityPolicy()) as M.f0_2<List<CorrespondanceWithLabel>>
        val eunis = text(); val corine = text(); val n2000 = text()
        // The N2000 holder starts from the reference's own code, or empty when it has none.
        // Whatever it holds after load() becomes strateDetail.
        n2000.value = ref.codeN2000 ?: ""
        LoadHabitatCorrespondances(database, ref, list, eunis, corine, n2000).load()
        searchResults.value = list.value
        eunisCode.value = eunis.value
        corineCode.value = corine.value
        strateDetail.value = n2000.value
    }
}

@Composable
fun FlowRowScope.HabitatBadges(n2000Code: MutableState<String>, isN2000: MutableState<Boolean>, isZh: MutableState<Boolean>) {
    // Each badge shows only while its flag is on; both can show at once.
    if (isN2000.value) HabitatCodeBadge("N2000 " + n2000Code.value, Color(0xFF1565C0))
    if (isZh.value) HabitatCodeBadge("Zone humide", Color(0xFF00838F))
}

@Composable
fun ReadonlyLabel(label: String, value: MutableState<String>, modifier: Modifier = Modifier) {
    Row(modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
        Text("$label : ", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.SemiBold)
        // A blank value, including one of only spaces, shows a dash.
        Text(value.value.ifBlank { "—" }, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun GeometrySummary(
    onEditGeometry: (String?, Double?, MutableState<Double?>, MutableState<Double?>) -> Unit,
    geometryText: MutableState<String?>,
    surfaceAreaState: MutableState<Double?>,
    polygonWidthState: MutableState<Double?>,
    perimeterState: MutableState<Double?>,
) {
    Column(Modifier.padding(12.dp)) {
        // The area is appended only when known; otherwise the line reads just "Contour tracé".
        Text("Contour tracé" + (surfaceAreaState.value?.let { " · " + GeoUtils.formatArea(it) } ?: ""), style = MaterialTheme.typography.bodyMedium)
        perimeterState.value?.let { Text("Périmètre : " + GeoUtils.formatDistance(it), style = MaterialTheme.typography.bodySmall) }
        // The outline and area go as their current values, while the width and perimeter go as the
        // states themselves.
        OutlinedButton(onClick = { onEditGeometry(geometryText.value, surfaceAreaState.value, polygonWidthState, perimeterState) }) {
            Text("Modifier le contour")
        }
    }
}

/** HabitatScreenContent's save: its states handed to SaveHabitatClipAction, clipped to the aire's perimeter. */
@JvmName("saveHabitatForm")
fun saveHabitat(
    context: Context, scope: CoroutineScope, typoCode: MutableState<String>, typoLabel: MutableState<String>,
    database: AppDatabase, inventaireId: String?, habitatId: String?, editable: Boolean, onDone: () -> Unit,
    geometryText: MutableState<String?>, surfaceAreaState: MutableState<Double?>, habitatDetailState: MutableState<String>,
    habitatLabel: MutableState<String>, habitatCode: MutableState<String>, typoCodeText: MutableState<String>,
    eunisCode: MutableState<String>, corineCode: MutableState<String>, showFilterSheet: MutableState<Boolean>,
    strateDetail: MutableState<String>, showSuggestions: MutableState<Boolean>, recouvrementPercent: MutableState<Int?>,
    dominantStrate: MutableState<String>, conservationStatus: MutableState<String>, dynamicsState: MutableState<String>,
    ecologicalValueState: MutableState<String>, determinationConfidence: MutableState<String?>, remarks: MutableState<String>,
) {
    // Copies a text state into a new nullable state holding its present value, so the save works
    // from the values at the moment of saving.
    fun text(state: MutableState<String>) = mutableStateOf<String?>(state.value)
    // On the main thread, where SaveHabitatClipAction shows its toasts.
    scope.launch(Dispatchers.Main) {
        // The aire is inventaireId, or else the stored habitat's siteId. With neither, the
        // coroutine ends without calling SaveHabitatClipAction or onDone.
        val site = inventaireId ?: habitatId?.let { database.habitatsNaturelsDao().getById(it)?.siteId } ?: return@launch
        // A blank code skips the lookup; the HabRef id passed on is then null and the priority
        // flag false.
        val ref = if (habitatCode.value.isBlank()) null else database.habitatRefDao().getByCode(habitatCode.value, typoCode.value)
        // The aire's stored geometry is read here and handed on beside the drawn outline.
        SaveHabitatClipAction(
            database, site, context, habitatId, editable, onDone, geometryText, surfaceAreaState,
            mutableStateOf(database.sitesDao().getById(site)?.geometrie), mutableStateOf(ref?.cdHab), text(habitatLabel),
            text(typoCode), text(habitatCode), text(eunisCode), text(corineCode), text(strateDetail),
            mutableStateOf(showFilterSheet.value), mutableStateOf(ref?.isPrioritaire == true), mutableStateOf(showSuggestions.value),
            recouvrementPercent, text(dominantStrate), text(conservationStatus), text(dynamicsState), text(ecologicalValueState),
            determinationConfidence, text(remarks),
        ).invoke()
    }
}
