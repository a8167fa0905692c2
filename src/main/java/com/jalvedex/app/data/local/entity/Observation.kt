/*
 * Defines an immutable record for one observation tied to a session by sessionId, holding counts,
 * location, context and sync metadata, along with the fixed vocabularies that its coded string
 * fields draw from. Coded fields store a short code, and the companion's label maps or
 * code-to-label pairs supply the text to display. The companion also narrows choices by taxon
 * group, returning sublists of the full detection-method and biological-status lists, and it
 * converts a count class string into numeric bounds. Timestamps default to the moment of
 * construction, and a new record starts as "LOCAL" at sync version 0 with no deletion time.
 * Because it is a data class, copy() keeps the old updatedAt unless a new value is passed.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant
import ui.AppIcons
import app.draft.SurveyVocabulary

/**
 * Entité centrale : une observation rattachée à une session, avec ses données
 * d'abondance, de géolocalisation, de contexte et ses métadonnées de synchronisation.
 */
data class Observation(
    val id: String,
    val sessionId: String,
    val cdNom: Int? = null,
    /** [texte] taxon libre si aucun cd_nom (taxon hors référentiel). */
    val taxonLabel: String? = null,
    val typeSitu: String? = null, // in_situ/ex_situ/opportuniste
    /** [booléen] observation d'absence. */
    val absence: Boolean = false,
    /** [géométrie] rattachée à l'observation. */
    val geometrie: String? = null,
    val effectif: Int? = null,
    val effectifClasse: String? = null,
    val denombrementMin: Int? = null,
    val denombrementMax: Int? = null,
    val objetDenombrement: String? = null,
    val typeDenombrement: String? = null,
    val stade: String? = null,
    val sexe: String? = null,
    val comportement: String? = null,
    val methodeDetection: String? = null,
    val determinateur: String? = null,
    val heure: String? = null,
    val statutBiologique: String? = null,
    val statutObservation: String? = null,
    val natureDonnee: String? = null,
    val preuveExistence: String? = null,
    /** [entier] précision de la géolocalisation. */
    val precisionGeometrie: Int? = null,
    val dsPublique: String? = null, // Pr/Re/Ac/NSP
    val identifiantOrigine: String? = null,
    val codeAtlas: Int? = null,
    val scoreIpa: Double? = null,
    val stadeOdonate: String? = null,
    val autochtonie: String? = null,
    val dansCubeSterf: Boolean? = null,
    val sectionBranedorId: String? = null,
    val plaqueId: String? = null,
    val sensibiliteDiffusion: String? = null,
    val donneesComplementaires: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultCreatedBy,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
) {
    // Its values are created once for the class, so every observation shares the same lists. Two
    // shapes are used: a code list with a separate label map, or a single list of code-to-label
    // pairs whose order is the display order.
    companion object {
        /**
         * Codes for typeSitu in display order. TYPES_SITU_LABELS needs a key for each entry here,
         * because a map lookup on a missing code returns null.
         */
        val TYPES_SITU = listOf("in_situ", "ex_situ", "opportuniste")
        /**
         * Looking up a code that is not a key, such as "autre", gives null, so callers need their
         * own fallback text.
         */
        val TYPES_SITU_LABELS = mapOf(
            "in_situ" to "In situ",
            "ex_situ" to "Ex situ",
            "opportuniste" to "Opportuniste"
        )

        /**
         * Codes for sexe. The order of this list is the order offered, while SEXES_LABELS only
         * turns a code into its label.
         */
        val SEXES = listOf("male", "femelle", "indetermine", "mixte")
        val SEXES_LABELS = mapOf(
            "male" to "Mâle",
            "femelle" to "Femelle",
            "indetermine" to "Indéterminé",
            "mixte" to "Mixte"
        )

        /**
         * Count classes for effectifClasse, in increasing order. classeToMinMax turns each class
         * into bounds: "11-50" gives 11 to 50, and ">1000" gives 1001 with a null max. A string
         * not in this list falls back to 1 to 1, the same result as "1".
         */
        val EFFECTIFS_CLASSES = listOf("1", "2-5", "6-10", "11-50", "51-100", "101-500", "501-1000", ">1000")

        /**
         * Pairs for objetDenombrement. A List of Pair keeps the display order, but finding a label
         * means searching the list. "NSP" appears in several of these pair lists with the same
         * label.
         */
        val OBJETS_DENOMBREMENT = listOf(
            "IND" to "Individu",
            "CPL" to "Couple",
            "PON" to "Ponte",
            "NID" to "Nid",
            "COL" to "Colonie",
            "HAM" to "Hampe florale",
            "SURF" to "Surface (m²)",
            "TIGE" to "Tige",
            "TOUF" to "Touffe",
            "NSP" to "Ne sait pas"
        )

        /**
         * Pairs for typeDenombrement. "Co" here and "Co" in NATURES_DONNEE carry different labels,
         * so a code only makes sense together with its own list.
         */
        val TYPES_DENOMBREMENT = listOf(
            "Co" to "Compté",
            "Es" to "Estimé",
            "Ca" to "Calculé",
            "NSP" to "Ne sait pas"
        )

        /**
         * Pairs for statutObservation, where "No" means absence. Setting this code does not change
         * the separate absence Boolean on the record, and setting the Boolean does not change this
         * code.
         */
        val STATUTS_OBSERVATION = listOf(
            "Pr" to "Présent",
            "No" to "Non observé (absence)"
        )

        /**
         * Pairs for natureDonnee, each with a two-letter code except "NSP".
         */
        val NATURES_DONNEE = listOf(
            "Te" to "Terrain",
            "Li" to "Littérature",
            "Co" to "Collection",
            "NSP" to "Ne sait pas"
        )

        /**
         * Pairs for preuveExistence, which use uppercase codes unlike the mixed-case codes of the
         * other pair lists. Any comparison must match the case exactly.
         */
        val PREUVES_EXISTENCE = listOf(
            "OUI" to "Oui (photo, échantillon…)",
            "NON" to "Non",
            "NSP" to "Ne sait pas"
        )

        /**
         * Pairs for dsPublique, matching the four codes noted beside that field.
         */
        val DS_PUBLIQUES = listOf(
            "Pr" to "Précise",
            "Re" to "Communale",
            "Ac" to "Aucune (sensible)",
            "NSP" to "Ne sait pas"
        )

        /**
         * Life-stage codes and labels are taken from SurveyVocabulary, so any change there changes
         * what is offered for stade.
         */
        val STADES: List<String> = SurveyVocabulary.LIFE_STAGES
        val STADES_LABELS: Map<String, String> = SurveyVocabulary.LIFE_STAGE_LABELS

        /**
         * Full list of biological status codes. statutsBiologiquesParGroupe returns this same list
         * for "oiseaux" and "chiropteres" and smaller lists for the other groups. For example,
         * "flore" gets the three reproduction levels plus "non_renseigne". An unnamed group such
         * as "poissons" gets the same six codes as "insectes" and "odonates".
         */
        val STATUTS_BIOLOGIQUES = listOf(
            "reproduction_certaine", "reproduction_probable", "reproduction_possible",
            "hivernage", "passage_migration", "estivage", "alimentation", "repos", "non_renseigne"
        )
        /**
         * Every code in every group sublist is a key here, so a label lookup on a returned status
         * always finds a label.
         */
        val STATUTS_BIOLOGIQUES_LABELS = mapOf(
            "reproduction_certaine" to "Reproduction certaine",
            "reproduction_probable" to "Reproduction probable",
            "reproduction_possible" to "Reproduction possible",
            "hivernage" to "Hivernage",
            "passage_migration" to "Passage / Migration",
            "estivage" to "Estivage",
            "alimentation" to "Alimentation",
            "repos" to "Repos",
            "non_renseigne" to "Non renseigné"
        )

        /**
         * Display strings that carry their number in the text rather than as code/label pairs.
         * Each entry's index equals its leading number, for example index 5 is "5 – Parades
         * nuptiales", which fits codeAtlas being an Int.
         */
        val CODES_ATLAS_OISEAUX = listOf(
            "0 – Non nicheur",
            "1 – Espèce observée en période de nidification",
            "2 – Mâle chanteur en période de nidification",
            "3 – Couple observé en habitat favorable",
            "4 – Territoire permanent (chant >7j d'écart)",
            "5 – Parades nuptiales",
            "6 – Visite d'un site de nidification probable",
            "7 – Cri d'alarme / comportement agité",
            "8 – Plaque incubatrice",
            "9 – Construction de nid / creusement de cavité",
            "10 – Adulte simulant blessure / détournant attention",
            "11 – Nid utilisé récemment",
            "12 – Jeunes fraîchement envolés ou duvet",
            "13 – Adultes entrant/sortant d'un site de nid",
            "14 – Adulte transportant nourriture ou sac fécal",
            "15 – Nid avec œufs",
            "16 – Nid avec jeunes (vus ou entendus)"
        )

        /**
         * Same layout as the bird atlas codes but running from 0 to 5, again with each index equal
         * to its leading number.
         */
        val CODES_REPRO_AMPHIBIENS = listOf(
            "0 – Pas de reproduction",
            "1 – Chants",
            "2 – Amplexus",
            "3 – Pontes",
            "4 – Têtards",
            "5 – Juvéniles métamorphosés"
        )

        /**
         * All detection method codes. methodesDetectionParGroupe returns group sublists that each
         * end with "autre", in their own order; for example, "chiropteres" puts
         * detecteur_ultrasons first. "insectes" and "odonates" get identical lists, and an unnamed
         * group such as "mammiferes" gets vue, capture, zenviza_photo and autre.
         */
        val METHODES_DETECTION = listOf(
            "vue", "chant_cri", "capture", "empreintes_traces", "feces_pelotes",
            "detecteur_ultrasons", "zenviza_photo", "peche_electrique",
            "filet_japonais", "filet_fauchoir", "epuisette", "battage",
            "fauchage", "zenviza_lumineux", "autre"
        )
        /**
         * Every code in METHODES_DETECTION has a label here, so any method returned by
         * methodesDetectionParGroupe can be displayed.
         */
        val METHODES_DETECTION_LABELS = mapOf(
            "vue" to "Vue",
            "chant_cri" to "Chant / cri",
            "capture" to "Capture",
            "empreintes_traces" to "Empreintes / traces",
            "feces_pelotes" to "Fèces / pelotes",
            "detecteur_ultrasons" to "Détecteur ultrasons",
            "zenviza_photo" to "Piège photo",
            "peche_electrique" to "Pêche électrique",
            "filet_japonais" to "Filet japonais (baguage)",
            "filet_fauchoir" to "Filet fauchoir",
            "epuisette" to "Épuisette",
            "battage" to "Battage",
            "fauchage" to "Fauchage",
            "zenviza_lumineux" to "Piège lumineux",
            "autre" to "Autre"
        )

        /**
         * Behaviour codes and labels for comportement come from SurveyVocabulary's bird lists.
         * Unlike detection methods and statuses, no group filter is defined here for them.
         */
        val COMPORTEMENTS: List<String> = SurveyVocabulary.BIRD_BEHAVIOURS
        val COMPORTEMENTS_LABELS: Map<String, String> = SurveyVocabulary.BIRD_BEHAVIOUR_LABELS

        /** Bornes min/max d'une classe d'effectif ; max null pour la classe ouverte. */
        fun classeToMinMax(classe: String): Pair<Int, Int?> = when (classe) {
            "1" -> 1 to 1
            "2-5" -> 2 to 5
            "6-10" -> 6 to 10
            "11-50" -> 11 to 50
            "51-100" -> 51 to 100
            "101-500" -> 101 to 500
            "501-1000" -> 501 to 1000
            ">1000" -> 1001 to null
            else -> 1 to 1
        }

        /** Méthodes de détection proposées par groupe de taxon. */
        fun methodesDetectionParGroupe(groupe: String): List<String> = when (groupe) {
            "flore" -> listOf("vue", "autre")
            "oiseaux" -> listOf("vue", "chant_cri", "filet_japonais", "zenviza_photo", "feces_pelotes", "capture", "autre")
            "chiropteres" -> listOf("detecteur_ultrasons", "vue", "zenviza_photo", "filet_japonais", "feces_pelotes", "capture", "autre")
            "poissons" -> listOf("vue", "peche_electrique", "epuisette", "capture", "autre")
            "insectes" -> listOf("vue", "capture", "filet_fauchoir", "epuisette", "battage", "fauchage", "zenviza_lumineux", "autre")
            "odonates" -> listOf("vue", "capture", "filet_fauchoir", "epuisette", "battage", "fauchage", "zenviza_lumineux", "autre")
            else -> listOf("vue", "capture", "zenviza_photo", "autre")
        }

        /** Statuts biologiques proposés par groupe de taxon. */
        fun statutsBiologiquesParGroupe(groupe: String): List<String> = when (groupe) {
            "flore" -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "non_renseigne")
            "oiseaux", "chiropteres" -> STATUTS_BIOLOGIQUES // liste complète
            "mammiferes" -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "hivernage", "alimentation", "repos", "non_renseigne")
            "reptiles" -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "hivernage", "alimentation", "repos", "non_renseigne")
            "amphibiens" -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "hivernage", "alimentation", "repos", "non_renseigne")
            "insectes" -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "alimentation", "repos", "non_renseigne")
            "odonates" -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "alimentation", "repos", "non_renseigne")
            else -> listOf("reproduction_certaine", "reproduction_probable", "reproduction_possible", "alimentation", "repos", "non_renseigne")
        }

    }
}
