package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.Instant
import ui.AppIcons as CurrentSession

/**
 * Détail herpetofaune d'une observation (table observation_herpeto).
 *
 * Valeurs d'enum stockées en lowercase :
 *  - stade      : adulte | juvenile | ponte | exuvie | larve | metamorphe
 *  - comportement: repos | fuite | chasse | thermoregulation | accouplement
 *  - support    : direct | plaque | branedor
 *
 * Le champ [plaqueId] permet de lier l'observation à une [PlaqueAbri].
 */
@Entity(
    tableName = "observation_herpeto",
    foreignKeys = [
        ForeignKey(
            entity = ReleveHerpeto::class,
            parentColumns = ["id"],
            childColumns = ["releveId"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = PlaqueReptile::class,
            parentColumns = ["id"],
            childColumns = ["plaqueId"],
            onDelete = ForeignKey.SET_NULL,
        ),
    ],
    indices = [
        Index("releveId", unique = true),  // 1:1
        Index("cdNom"),
        Index("plaqueId"),
        Index("support"),
    ],
)
/**
 * Room stores the Instant columns createdAt, updatedAt and deletedAt through these converters.
 */
@TypeConverters(com.jalvedex.app.data.local.converter.Converters::class)
data class ObservationHerpeto(
    // ── Identifiant (mêmes conventions qu'observation) ──────────────
    @PrimaryKey
    val id: String,

    val releveId: String,              // FK → observation.id (CASCADE)
    val cdNom: Int,

    // ── Quantitatif ─────────────────────────────────────────────────
    val effectif: Int = 1,             // nb d'individus observés dans ce relevé

    // ── Classification ──────────────────────────────────────────────
    val stade: String? = null,         // adulte/juvenile/ponte/exuvie/larve/metamorphe
    val comportement: String? = null,  // repos/fuite/chasse/thermoregulation/accouplement
    val support: String = "direct",    // direct/plaque/branedor

    // ── Observation sous-plaque-abri ────────────────────────────────
    val plaqueId: String? = null,      // FK → plaque_abri.id (SET_NULL)

    // ── Géolocalisation fine (au cas où différente de l'observation parente)
    val latitude: Double? = null,
    val longitude: Double? = null,

    // ── Heure spécifique (peut différer de l'observation parente)
    val heureObs: String? = null,

    // ── Notes ───────────────────────────────────────────────────────
    val remarques: String? = null,

    // ── Sync ────────────────────────────────────────────────────────
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = CurrentSession.userId,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null,
) {
    // These constants are the exact lowercase strings written to the table, so renaming one leaves
    // existing rows with values no list or label map knows. For a null or unknown group,
    // stadesForGroupe returns the reptile stages followed by the amphibian-only ones, with no
    // duplicate: adulte, juvenile, exuvie, ponte, metamorphe, larve.
    companion object {
        // ── Stades (reptiles et amphibiens) ─────────────────────────────────
        const val STADE_ADULTE      = "adulte"
        const val STADE_JUVENILE    = "juvenile"
        const val STADE_PONTE       = "ponte"         // œufs / pontes
        const val STADE_EXUVIE      = "exuvie"        // mue / dépouille
        /**
         * Metamorphe and larve appear only in STADES_AMPHIBIENS, never in STADES_REPTILES.
         */
        const val STADE_METAMORPHE  = "metamorphe"    // têtard qui se métamorphose
        const val STADE_LARVE       = "larve"         // têtard

        /** Stades disponibles pour les reptiles (jamais de larvaire). */
        val STADES_REPTILES = listOf(STADE_ADULTE, STADE_JUVENILE, STADE_EXUVIE, STADE_PONTE)

        /** Stades disponibles pour les amphibiens (complets). */
        val STADES_AMPHIBIENS = listOf(STADE_ADULTE, STADE_JUVENILE, STADE_METAMORPHE, STADE_LARVE, STADE_PONTE)

        /**
         * Keyed by stored value. A stade with no entry here gets null from a map lookup.
         */
        val STADES_LABELS: Map<String, String> = mapOf(
            STADE_ADULTE      to "Adulte",
            STADE_JUVENILE    to "Juvénile",
            STADE_PONTE       to "Ponte / œufs",
            STADE_EXUVIE      to "Exuvie (mue)",
            STADE_METAMORPHE  to "Métamorphe",
            STADE_LARVE       to "Larve / têtard",
        )

        /** Filtre les stades compatibles au groupe donné. */
        fun stadesForGroupe(groupeJalvedex: String?): List<String> = when (groupeJalvedex) {
            EspeceRef.GROUPE_REPTILES   -> STADES_REPTILES
            EspeceRef.GROUPE_AMPHIBIENS -> STADES_AMPHIBIENS
            else         -> STADES_REPTILES + STADES_AMPHIBIENS.filter { it !in STADES_REPTILES }
        }

        // ── Comportements (communs aux 2 groupes) ───────────────────────────
        const val COMPORTEMENT_REPOS            = "repos"
        const val COMPORTEMENT_FUITE            = "fuite"
        const val COMPORTEMENT_CHASSE           = "chasse"
        const val COMPORTEMENT_THERMOREGULATION = "thermoregulation"
        const val COMPORTEMENT_ACCOUPLEMENT     = "accouplement"

        /**
         * Must hold the same values as the keys of COMPORTEMENTS_LABELS.
         */
        val COMPORTEMENTS  = listOf(
            COMPORTEMENT_REPOS,
            COMPORTEMENT_FUITE,
            COMPORTEMENT_CHASSE,
            COMPORTEMENT_THERMOREGULATION,
            COMPORTEMENT_ACCOUPLEMENT,
        )

        /**
         * Keyed by stored value. A value absent here gets a null label.
         */
        val COMPORTEMENTS_LABELS: Map<String, String> = mapOf(
            COMPORTEMENT_REPOS            to "Au repos",
            COMPORTEMENT_FUITE            to "En fuite",
            COMPORTEMENT_CHASSE           to "En chasse",
            COMPORTEMENT_THERMOREGULATION to "Thermorégulation",
            COMPORTEMENT_ACCOUPLEMENT     to "Accouplement",
        )

        // ── Mode d'observation ──────────────────────────────────────────────
        const val SUPPORT_DIRECT    = "direct"
        /**
         * Use this value when plaqueId is set. Deleting the plaque nulls plaqueId but leaves
         * support unchanged.
         */
        const val SUPPORT_PLAQUE    = "plaque"     // sous plaque-abri
        const val SUPPORT_BRANEDOR  = "branedor"   // dans une démarche branedor

        /**
         * The constructor default for support is the literal "direct", which must stay equal to
         * SUPPORT_DIRECT.
         */
        val SUPPORTS = listOf(SUPPORT_DIRECT, SUPPORT_PLAQUE, SUPPORT_BRANEDOR)

        /**
         * Same keys as SUPPORTS. A missing key gives a null label.
         */
        val SUPPORTS_LABELS: Map<String, String> = mapOf(
            SUPPORT_DIRECT   to "Observation directe",
            SUPPORT_PLAQUE   to "Sous plaque-abri",
            SUPPORT_BRANEDOR to "Branedor linéaire",
        )
    }
}
