/*
 * Copies one stored observation into the form's Compose states so that it can be edited. load
 * reads the row through the observations DAO and writes each non-null column into its state. It
 * then splits the WKT geometry into a type plus either point coordinates or the full line or
 * polygon text. Last, it parses the donneesComplementaires JSON into the extra-field states.
 * Columns or keys that are absent leave their state as it was, so the caller's initial values
 * survive, and a later call overwrites whatever the user has typed.
 */
package app.observation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ObservationFieldLoader(
    private val observationId: String?,
    private val database: DatabaseHolder,
    private val cdNom: MutableState<Int?>,
    private val taxonLabel: MutableState<String?>,
    private val typeSitu: MutableState<String?>,
    private val absence: MutableState<Boolean>,
    private val effectif: MutableState<String?>,
    private val effectifClasse: MutableState<String?>,
    private val objetDenombrement: MutableState<String?>,
    private val typeDenombrement: MutableState<String?>,
    private val heure: MutableState<String?>,
    private val stade: MutableState<String?>,
    private val sexe: MutableState<String?>,
    private val comportement: MutableState<String?>,
    private val statutBiologique: MutableState<String?>,
    private val methodeDetection: MutableState<String?>,
    private val remarques: MutableState<String?>,
    private val determinateur: MutableState<String?>,
    private val codeAtlas: MutableState<Int?>,
    private val scoreIpa: MutableState<Double?>,
    private val geometrieType: MutableState<String?>,
    private val longitude: MutableState<Double?>,
    private val latitude: MutableState<Double?>,
    private val lineGeometry: MutableState<String?>,
    private val typeContact: MutableState<String?>,
    private val distanceContact: MutableState<String?>,
    private val passage: MutableIntState,
    private val activite: MutableState<String?>,
    private val milieuContact: MutableState<String?>,
    private val mortaliteRoute: MutableState<Boolean?>,
    private val nbPontes: MutableState<String?>,
    private val directionTransit: MutableState<String?>,
    private val methodeDetectionComplementaire: MutableState<String?>,
    private val classeAbondance: MutableState<String?>,
    private val sexeContact: MutableState<String?>,
    private val habitatAquatique: MutableState<String?>,
    private val cmrCode: MutableState<String?>,
    private val cmrTypeMarquage: MutableState<String?>,
    private val cmrStatut: MutableState<String?>,
    private val stationId: MutableState<String?>,
    private val detailEffectif: MutableState<String?>
) {
    suspend fun load() {
        // Returns without changing any state when there is no id or no row with that id.
        val id = observationId ?: return
        val obs = database.db.observationsDao().getById(id) ?: return
        obs.cdNom?.let { cdNom.value = it }
        obs.taxonLabel?.let { taxonLabel.value = it }
        obs.typeSitu?.let { typeSitu.value = it }
        // Unlike the other columns, absence is not null-guarded here and is handed to
        // AtlasFormUi.setBooleanState as it stands.
        AtlasFormUi.setBooleanState(absence, obs.absence)
        // The count is passed through toInt and back to text, so the field shows a whole number
        // rather than the raw stored value.
        obs.effectif?.let { effectif.value = it.toInt().toString() }
        obs.effectifClasse?.let { effectifClasse.value = it }
        obs.objetDenombrement?.let { objetDenombrement.value = it }
        obs.typeDenombrement?.let { typeDenombrement.value = it }
        obs.heure?.let { heure.value = it }
        obs.stade?.let { stade.value = it }
        obs.sexe?.let { sexe.value = it }
        obs.comportement?.let { comportement.value = it }
        obs.statutBiologique?.let { statutBiologique.value = it }
        obs.methodeDetection?.let { methodeDetection.value = it }
        obs.remarques?.let { remarques.value = it }
        obs.determinateur?.let { determinateur.value = it }
        obs.codeAtlas?.let { codeAtlas.value = it }
        obs.scoreIpa?.let { scoreIpa.value = it.toDouble() }

        // The prefixes are checked in order. A geometry that starts with none of the three leaves
        // geometrieType and the coordinate states unchanged.
        obs.geometrie?.let { wkt ->
            if (wkt.startsWith("POINT")) {
                geometrieType.value = "POINT"
                // WKT point "POINT(x y)"
                val coords = wkt.removePrefix("POINT(").removeSuffix(")").split(" ")
                // For example, "POINT(2.35 48.85)" is stripped to "2.35 48.85" and split into two
                // parts, giving longitude 2.35 and latitude 48.85. With fewer than two parts,
                // nothing is written.
                if (coords.size >= 2) {
                    // Unlike the other fields, these can be set to null when a part is not a
                    // number, replacing any earlier coordinate.
                    longitude.value = coords[0].toDoubleOrNull()
                    latitude.value = coords[1].toDoubleOrNull()
                }
            } else if (wkt.startsWith("LINESTRING")) {
                geometrieType.value = "LINESTRING"
                // Line and polygon text share one state, and geometrieType tells them apart.
                lineGeometry.value = wkt
            } else if (wkt.startsWith("POLYGON")) {
                geometrieType.value = "POLYGON"
                lineGeometry.value = wkt
            }
        }

        obs.donneesComplementaires?.let { raw ->
            try {
                // Any exception is caught and ignored: text that is not JSON, a top-level value
                // that is not an object, or an array or object under a key read as a primitive.
                // Keys handled earlier in this code keep what they already wrote.
                val complement = Json.parseToJsonElement(raw).jsonObject
                // contentOrNull gives null for a JSON null, which leaves the state unchanged.
                // Numbers and booleans arrive as their text.
                complement["typeContact"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { typeContact.value = it } }
                complement["distanceContact"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { distanceContact.value = it } }
                // intOrNull accepts 3 or "3" but gives null for "3.5", and then passage is left
                // unchanged.
                complement["passage"]?.let { elem -> elem.jsonPrimitive.intOrNull?.let { passage.intValue = it } }
                complement["activite"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { activite.value = it } }
                complement["milieuContact"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { milieuContact.value = it } }
                complement["mortaliteRoute"]?.let { elem ->
                    val v = elem.jsonPrimitive.content
                    when {
                        v.equals("true", ignoreCase = true) -> true
                        v.equals("false", ignoreCase = true) -> false
                        else -> null
                    }?.let { mortaliteRoute.value = it }
                }
                complement["nbPontes"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { nbPontes.value = it } }
                complement["directionTransit"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { directionTransit.value = it } }
                // This JSON key fills its own state, kept apart from the methodeDetection column.
                complement["methodeDetection"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { methodeDetectionComplementaire.value = it } }
                complement["classeAbondance"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { classeAbondance.value = it } }
                // This JSON key goes to sexeContact, not to the sexe column state.
                complement["sexe"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { sexeContact.value = it } }
                complement["habitat_aquatique"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { habitatAquatique.value = it } }
                complement["cmr_code"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { cmrCode.value = it } }
                complement["cmr_type_marquage"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { cmrTypeMarquage.value = it } }
                complement["cmr_statut"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { cmrStatut.value = it } }
                complement["station_id"]?.let { elem -> elem.jsonPrimitive.contentOrNull?.let { stationId.value = it } }
                // toString keeps the element's JSON text, so objects and arrays are stored
                // serialized and a string value keeps its surrounding double quotes.
                complement["detail_effectif"]?.let { elem -> detailEffectif.value = elem.toString() }
            } catch (e: Exception) { /* ignore parsing errors */ }
        }
    }
}
