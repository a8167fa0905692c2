/*
 * Turns per-species tallies for one transect section into stored observations for a session. The
 * geometry is computed once and shared. Each species entry then yields up to two observation rows,
 * one for individuals inside the cube and one for those outside, each tagged with JSON metadata.
 * Species whose taxon code resolves to a reference entry are also added to favourites for the
 * given mode. A short toast reports the species count at the end.
 */
package app.branedor

import android.content.Context
import android.widget.Toast
import app.draft.WeatherGeometryHelper
import app.data.DatabaseHolder
import util.FormatUtils
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.SectionBranedor
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalTime
import java.util.Locale

class SaveObservations(
    private val branedor: SectionBranedor,
    private val database: DatabaseHolder,
    private val sessionId: String,
    private val speciesCounts: Map<String, Pair<Int, Int>>,
    private val context: Context,
    private val speciesCdNoms: Map<String, Int?>,
    private val mode: String,
    private val forceFlagSource: MutableState<Boolean>
) {
    /**
     * Each DAO call is awaited in turn, so every insert and favourite update for all species
     * finishes before the toast is shown.
     */
    suspend operator fun invoke() {
        // Point de début de la section, sinon géométrie résolue pour la session
        val geometryWkt = if (branedor.latitudeDebut != null && branedor.longitudeDebut != null) {

            // WKT puts longitude first. For example, longitude 2.35 and latitude 48.85 give
            // POINT(2.350000 48.850000). Locale.ROOT keeps the decimal point from becoming a comma
            // in locales such as French.
            String.format(Locale.ROOT, "POINT(%.6f %.6f)",

                branedor.longitudeDebut, branedor.latitudeDebut)

        } else {

            // Used when either start coordinate is null; the result is reused for every
            // observation written by this call.
            WeatherGeometryHelper.resolveGeometry(database, sessionId)

        }

        val speciesRefDao = database.db.especeRefDao()

        // Each value is (inside, outside). For example, (3, 1) gives two rows with effectif 3 and
        // 1, and (0, 0) gives none.
        for ((nomSci, counts) in speciesCounts) {
            // Null when the species is missing from the map or mapped to null; rows are still
            // saved with a null cdNom.
            val cdNom = speciesCdNoms[nomSci]
            val (inside, outside) = counts

            if (inside > 0) {
                val metadata = buildString {
                    // For section numero 3 with the force flag set, this builds
                    // {"distance_sterf":"dans_cube","section_numero":"3","sterf_force":"true"}.
                    // The flag is read anew on each iteration.
                    append("""{"distance_sterf":"dans_cube"""")
                    append(""","section_numero":"${branedor.numero}"""")
                    if (forceFlagSource.value) {
                        append(""","sterf_force":"true"""")
                    }
                    append("}")
                }

                // The heure field keeps the first five characters of the local time, so
                // 14:07:33.120 becomes 14:07. createdAt and updatedAt come from separate
                // Instant.now() calls.
                database.db.observationsDao().insert(
                    Observation(
                        id = FormatUtils.generateId("toString(...)"),
                        sessionId = sessionId,
                        cdNom = cdNom,
                        taxonLabel = nomSci,
                        geometrie = geometryWkt,
                        effectif = inside,
                        denombrementMin = inside,
                        denombrementMax = inside,
                        objetDenombrement = "IND",
                        typeDenombrement = "Co",
                        methodeDetection = "visuel",
                        heure = LocalTime.now().toString().take(5),
                        statutObservation = "Pr",
                        natureDonnee = "Te",
                        dansCubeSterf = true,
                        sectionBranedorId = branedor.id,
                        donneesComplementaires = metadata,
                        createdAt = Instant.now(),
                        updatedAt = Instant.now()
                    )
                )
            }

            // Mirrors the inside row except for hors_cube in the metadata and dansCubeSterf false.
            if (outside > 0) {
                val metadata = buildString {
                    append("""{"distance_sterf":"hors_cube"""")
                    append(""","section_numero":"${branedor.numero}"""")
                    if (forceFlagSource.value) {
                        append(""","sterf_force":"true"""")
                    }
                    append("}")
                }

                database.db.observationsDao().insert(
                    Observation(
                        id = FormatUtils.generateId("toString(...)"),
                        sessionId = sessionId,
                        cdNom = cdNom,
                        taxonLabel = nomSci,
                        geometrie = geometryWkt,
                        effectif = outside,
                        denombrementMin = outside,
                        denombrementMax = outside,
                        objetDenombrement = "IND",
                        typeDenombrement = "Co",
                        methodeDetection = "visuel",
                        heure = LocalTime.now().toString().take(5),
                        statutObservation = "Pr",
                        natureDonnee = "Te",
                        dansCubeSterf = false,
                        sectionBranedorId = branedor.id,
                        donneesComplementaires = metadata,
                        createdAt = Instant.now(),
                        updatedAt = Instant.now()
                    )
                )
            }

            // Auto-ajouter aux favoris si l'espèce a un cd_nom connu
            if (cdNom != null) {

                // This step runs whatever the counts are, and favouriting happens only when the
                // reference lookup finds the species.
                val especeRef = speciesRefDao.getByCdNom(cdNom)

                if (especeRef != null) {

                    database.especesFavoritesDao().autoFavoriteOnObservation(

                        EspeceFavorite.fromEspeceRef(especeRef, mode)

                    )

                }

            }

        }

        // The size counts every map entry, including species whose two counts are both zero.
        Toast.makeText(context,

            "Section ${branedor.numero} : ${speciesCounts.size} espèce(s) enregistrée(s)",

            Toast.LENGTH_SHORT

        ).show()

    }

}
