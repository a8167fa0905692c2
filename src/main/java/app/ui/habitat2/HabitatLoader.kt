/*
 * Copies one stored habitat row, looked up by id, into the form's Compose states. Nullable text
 * and number columns become strings, and null gives an empty field. The WKT geometry also sets the
 * coordinates and a geometry kind, and the JSON attribute column is split into string, boolean and
 * list maps, reading the encodings that saveHabitat writes. When the geometry, attribute or
 * reference column is null, those states are left unchanged.
 */
package app.ui.habitat2

import androidx.compose.runtime.MutableState
import app.draft.GeoUtils
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import app.data.DatabaseHolder

suspend fun loadHabitat(
    habitatId: String?,
    container: DatabaseHolder,
    type: MutableState<String>,
    subType: MutableState<String>,
    name: MutableState<String>,
    essence: MutableState<String>,
    diameterCm: MutableState<String>,
    heightM: MutableState<String>,
    cavityCount: MutableState<String>,
    surfaceM2: MutableState<String>,
    depthCm: MutableState<String>,
    permanence: MutableState<String>,
    lengthM: MutableState<String>,
    phase: MutableState<String>,
    remarks: MutableState<String>,
    taxoPotentialities: MutableState<Set<String>>,
    geometry: MutableState<String?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    geometryType: MutableState<String>,
    complementaryAttributes: MutableState<Map<String, String>>,
    booleanAttributes: MutableState<Map<String, Boolean>>,
    listAttributes: MutableState<Map<String, Set<String>>>,
    habitatRef: MutableState<HabitatRef?>
) {
    if (habitatId == null) return

    val espece = container.database.habitatsDao().getById(habitatId)
    if (espece != null) {
        type.value = espece.type
        subType.value = espece.sousType ?: ""
        name.value = espece.nom ?: ""
        essence.value = espece.essence ?: ""
        // Numbers become text: a hauteurM of 2.5 shows as "2.5", and null becomes an empty field.
        diameterCm.value = espece.diametreCm?.toString() ?: ""
        heightM.value = espece.hauteurM?.toString() ?: ""
        cavityCount.value = espece.nbCavites?.toString() ?: ""
        surfaceM2.value = espece.surfaceM2?.toString() ?: ""
        depthCm.value = espece.profondeurCm?.toString() ?: ""
        permanence.value = espece.permanence ?: ""
        lengthM.value = espece.longueurM?.toString() ?: ""
        phase.value = espece.phase ?: ""
        remarks.value = espece.remarques ?: ""
        
        // Parse taxo potentialities
        taxoPotentialities.value = espece.potentialitesTaxo?.let { str ->
            str.split(",").map { it.trim() }.toSet()
        } ?: emptySet()

        // Load geometry
        espece.geometrie?.let { wkt ->
            geometry.value = wkt
            // When wktToPoint yields null, latitude and longitude are set to null rather than left
            // as they were.
            val p = GeoUtils.wktToPoint(wkt)
            latitude.value = p?.latitude
            longitude.value = p?.longitude
            // The kind is chosen by prefix alone: "LINESTRING(0 0, 1 1)" gives LINESTRING, and any
            // text starting with neither POLYGON nor LINESTRING counts as POINT.
            geometryType.value = when {
                wkt.startsWith("POLYGON") -> "POLYGON"
                wkt.startsWith("LINESTRING") -> "LINESTRING"
                else -> "POINT"
            }
        }

        // Load attributes
        espece.attributsComplementaires?.let { json ->
            val jo = Json.parseToJsonElement(json).jsonObject
            val strMap = mutableMapOf<String, String>()
            val boolMap = mutableMapOf<String, Boolean>()
            val listMap = mutableMapOf<String, Set<String>>()
            // Each value lands in exactly one map, tested in this order: boolean text, whole
            // number, decimal, then text with a comma as a list. Example:
            // {"n":3,"h":2.5,"ok":true,"tags":"a,b"} gives n="3", h="2.5", ok=true and
            // tags={"a","b"}.
            jo.forEach { (key, value) ->
                val jp = value.jsonPrimitive
                val contentStr = jp.content
                when {
                    contentStr.equals("true", ignoreCase = true) || contentStr.equals("false", ignoreCase = true) -> {
                        boolMap[key] = contentStr.toBoolean()
                    }
                    // This is tested before doubleOrNull so that 3 stays "3" rather than "3.0".
                    jp.longOrNull != null -> strMap[key] = jp.longOrNull.toString()
                    jp.doubleOrNull != null -> strMap[key] = jp.doubleOrNull.toString()
                    else -> jp.contentOrNull?.let { str ->
                        if (str.contains(",")) listMap[key] = str.split(",").toSet()
                        else strMap[key] = str
                    }
                }
            }
            // The maps are replaced whole, so keys from any earlier load are dropped.
            complementaryAttributes.value = strMap
            booleanAttributes.value = boolMap
            listAttributes.value = listMap
        }
        
        // Load HabitatRef if linked
        espece.cdHabRef?.let { cdHab ->
            habitatRef.value = container.habitatRefDao.value.getByCdHab(cdHab)
        }
    }
}
