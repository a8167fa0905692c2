package app.survey.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.DatabaseHolder
import java.util.Locale

/**
 * Charge un sondage en mode édition depuis la base vers le state local.
 */
suspend fun loadExistingSondage(
    database: DatabaseHolder,
    sondageId: String,
    isNew: Boolean,
    // State setters via captures
    geomorphologie: MutableState<String>,
    vegetationSpontanee: MutableState<Boolean?>,
    occupationSol: MutableState<String?>,
    conditionsMeteo: MutableState<String?>,
    profondeurSondageText: MutableState<String>,
    refusSondage: MutableState<String?>,
    justificationArret: MutableState<String>,
    nappeProfondeurText: MutableState<String>,
    commentaireExpert: MutableState<String>,
    forcageExpert: MutableState<Boolean?>,
    justificationForcage: MutableState<String>,
    floreRealisee: MutableState<Boolean?>,
    geometry: MutableState<String>,
    latitudeText: MutableState<String>,
    longitudeText: MutableState<String>,
    numero: MutableIntState,
    horizons: SnapshotStateList<HorizonEditState>,
    especesSaisies: SnapshotStateList<com.jalvedex.app.data.local.entity.EspeceZoneHumide>,
) {
    val db = database.db

    // isNew sets number 1; SondageZhScreen numbers a new sondage after its session's count.
    // The horizons and species lists are left as they are.
    if (isNew) {
        numero.intValue = 1
        return
    }

    // Load sondage
    val existing = db.zoneHumideDao().getSondageById(sondageId)
    // If no sondage is found, these fields keep their current values, but horizons and species are
    // still replaced below.
    if (existing != null) {
        numero.intValue = existing.numeroSondage
        geomorphologie.value = existing.geomorphologie ?: "fond_vallee"
        vegetationSpontanee.value = existing.vegetationSpontanee
        occupationSol.value = existing.occupationSol
        conditionsMeteo.value = existing.conditionsMeteo
        profondeurSondageText.value = existing.profondeurSondageCm?.toString() ?: ""
        refusSondage.value = existing.refusSondage
        justificationArret.value = existing.justificationArret ?: ""
        nappeProfondeurText.value = existing.nappeProfondeurCm?.toString() ?: ""
        commentaireExpert.value = existing.commentaireExpert ?: ""
        forcageExpert.value = existing.forcageExpert
        justificationForcage.value = existing.justificationForcage ?: ""
        floreRealisee.value = existing.floreRealisee
        // Coordinates are written only when both latitude and longitude are present. The WKT point
        // puts longitude first, and Locale.ROOT keeps a dot as decimal separator: lat 45.5 and lng
        // 2.25 give "POINT(2.250000 45.500000)".
        existing.latitude?.let { lat ->
            existing.longitude?.let { lng ->
                geometry.value =
                    String.format(Locale.ROOT, "POINT(%.6f %.6f)", lng, lat)
                // These use the default locale, so the decimal separator follows the device
                // setting.
                latitudeText.value = "%.6f".format(lat)
                longitudeText.value = "%.6f".format(lng)
            }
        }
    }

    // Load horizons
    val horizonsDb = db.zoneHumideDao().getHorizonsBySondageSync(sondageId)
    horizons.clear()
    horizons.addAll(
        horizonsDb.map { h ->
            val munsell = h.codeMunsell?.split(" ", "/") ?: listOf("10YR", "4", "3")
            HorizonEditState.Companion.let {
                // ordre and the detail fields keep their defaults. Those details remain only
                // inside the remarques text, but for the histic entry: toHorizonPedologique writes
                // it again from histique (and its type), so it is taken out of the text.
                HorizonEditState(
                    id = h.id,
                    profondeurMinCm = h.profondeurDebutCm,
                    profondeurMaxCm = h.profondeurFinCm,
                    texture = h.texture ?: "LIMON",
                    munsellHue = munsell.getOrElse(0) { "10YR" },
                    munsellValue = munsell.getOrElse(1) { "4" }.toIntOrNull() ?: 4,
                    munsellChroma = munsell.getOrElse(2) { "3" }.toIntOrNull() ?: 3,
                    histique = h.traitsRedoxiques,
                    typeHistique = h.remarques?.split(" | ")?.firstOrNull { it.startsWith("Histique: ") }?.removePrefix("Histique: "),
                    traitsOxydation = h.oxydation,
                    traitsReduction = h.reduction,
                    remarques = h.remarques?.split(" | ")?.filterNot { h.traitsRedoxiques && it.startsWith("Histique") }?.joinToString(" | ")?.ifEmpty { null },
                )
            }
        },
    )

    // Load espèces
    val especesDb = db.zoneHumideDao().getEspecesZhList(sondageId)
    especesSaisies.clear()
    especesSaisies.addAll(especesDb)
}
