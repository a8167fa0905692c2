/*
 * Fills the edit form's states once from a stored relevé and then sets loaded. It reads the row
 * through relevesPhytoDao and copies each field into its state, using blank or zero fallbacks. It
 * resolves the habitat code to a HabitatRef through the habitat FTS table and turns a stored
 * coordinate pair into a POINT geometry.
 */
package app.ui.releve

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatRef
import app.data.DatabaseHolder
import java.time.Instant

class ReleveFormLoader(
    private val releveId: String?,
    private val dbHolder: DatabaseHolder,
    private val loaded: MutableState<Boolean>,
    private val surfaceM2: MutableState<String>,
    private val pente: MutableState<String>,
    private val exposition: MutableState<String>,
    private val arboreePct: MutableIntState,
    private val arbustivePct: MutableIntState,
    private val herbaceePct: MutableIntState,
    private val muscinalePct: MutableIntState,
    private val totalPct: MutableIntState,
    private val habitatRef: MutableState<HabitatRef?>,
    private val remarques: MutableState<String>,
    private val initialLat: MutableState<Double?>,
    private val initialLon: MutableState<Double?>,
    private val geometryType: MutableState<String>,
    private val initialCreatedAt: MutableState<Instant?>,
) {
    suspend fun load() {
        val id = releveId
        // A null id means a new relevé, so the form keeps its defaults. Once loaded is true, later
        // calls return at once and do not overwrite the user's edits.
        if (id == null || loaded.value) return

        val db = dbHolder.db
        val dao = db.relevesPhytoDao()

        val releve = dao.getById(id)
        if (releve == null) {
            loaded.value = true  // marquer le chargement terminé quand même
            return
        }

        // The surface is shown as stored: 12.7 stays "12.7", 25.0 shows as "25".
        surfaceM2.value = releve.surfaceReleveM2?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: ""
        pente.value = releve.pente ?: ""
        exposition.value = releve.exposition ?: ""
        arboreePct.intValue = releve.recouvrementArboreePct ?: 0
        arbustivePct.intValue = releve.recouvrementArbustivePct ?: 0
        // An unset herbaceous cover falls back to 80, while the other strata fall back to 0.
        herbaceePct.intValue = releve.recouvrementHerbaceePct ?: 80
        muscinalePct.intValue = releve.recouvrementMuscinalePct ?: 0
        totalPct.intValue = releve.recouvrementTotalPct ?: 0

        // Retrouver l'habitat par son code exact via la recherche FTS
        val habitatCode = releve.habitatCode
        if (habitatCode != null) {
            // The prefix search can return a longer code first. Only an exact lbCode match is
            // kept; otherwise habitatRef is left unchanged.
            val found = db.habitatRefDao().searchFts(habitatCode + "*", 1)
            if (found.isNotEmpty() && found.first().lbCode == habitatCode) {
                habitatRef.value = found.first()
            }
        }

        remarques.value = releve.remarques ?: ""

        val latitude = releve.latitude
        // A position is set only when both coordinates exist. A lone latitude leaves the location
        // states and geometryType untouched.
        if (latitude != null) {
            val longitude = releve.longitude
            if (longitude != null) {
                initialLat.value = latitude.toDouble()
                initialLon.value = longitude.toDouble()
                geometryType.value = "POINT"
            }
        }

        initialCreatedAt.value = releve.createdAt
        // This is set last, so if any read above throws, loaded stays false and a later call tries
        // the load again.
        loaded.value = true
    }
}
