package com.jalvedex.app.data.local.entity

/**
 * Entree du referentiel taxonomique.
 *
 * Le champ [inBdc] indique si l'espece figure dans la Base de Connaissance INPN.
 */
data class EspeceRef(
    val cdNom: Int,
    val cdRef: Int,
    val rang: String,           // rang taxonomique (ex. "SSES" pour une sous-espece)
    val lbNom: String,          // nom scientifique
    val nomVern: String,        // nom vernaculaire (peut etre vide)
    val nomVernComplet: String, // nom vernaculaire complet
    val nomRecherche: String,   // nom de recherche normalise
    val group2Inpn: String,     // groupe INPN
    val groupeJalvedex: String,   // groupe JALVEDEX canonique
    val famille: String,
    val frStatus: String,
    val isInvasif: Boolean = false,
    val inBdc: Boolean = false,   // espece listee dans la BDC INPN
    // statuts de menace / protection
    val listeRougeNat: String? = null,  // "CR", "EN", "VU", "NT", etc. ; null si absent
    val protectionNat: String? = null,  // code protection nationale ; null si non protege
) {
    /**
     * A blank nomVern, including one made only of spaces, falls back to the scientific name.
     */
    val displayName: String
        get() = if (nomVern.isNotBlank()) nomVern else lbNom

    /**
     * This is empty when there is no vernacular name, so that lbNom, already used as displayName,
     * is not shown twice.
     */
    val displayNameSecondary: String
        get() = if (nomVern.isNotBlank()) lbNom else ""

    /**
     * This is an exact, case-sensitive match on the rang code.
     */
    val isSousEspece: Boolean get() = rang == "SSES"

    /** Menacée selon la liste rouge (CR, EN ou VU). */
    val isMenacee: Boolean get() = listeRougeNat in listOf("CR", "EN", "VU")

    /** Quasi-menacée (NT). */
    val isQuasiMenacee: Boolean get() = listeRougeNat == "NT"

    /** Espèce protégée au niveau national. */
    val isProtegee: Boolean get() = protectionNat != null

    /** Espèce notable = menacée, protégée OU invasive. */
    val isNotable: Boolean get() = isMenacee || isProtegee || isInvasif

    /** Identifiant de groupe, voir [groupeJalvedexToId]. */
    val groupeId: String get() = groupeJalvedexToId(groupeJalvedex)

    companion object {
        /**
         * Groupes JALVEDEX canoniques, dans leur ordre de presentation.
         */
        const val GROUPE_OISEAUX           = "Oiseaux"
        // groupeJalvedex is compared with these exact strings, accents and case included, so
        // "Mammiferes" without the accent falls through to the derived id.
        const val GROUPE_MAMMIFERES        = "Mammifères"
        const val GROUPE_REPTILES          = "Reptiles"
        const val GROUPE_AMPHIBIENS        = "Amphibiens"
        const val GROUPE_RHOPALOCERES      = "Rhopalocères"
        const val GROUPE_ODONATES          = "Odonates"
        const val GROUPE_ORTHOPTERES       = "Orthoptères"
        const val GROUPE_COLEOPTERES       = "Coléoptères saproxyliques"
        const val GROUPE_MALACOFAUNE       = "Malacofaune"
        const val GROUPE_POISSONS          = "Poissons"
        const val GROUPE_ECREVISSES        = "Écrevisses"
        const val GROUPE_FLORE             = "Flore vasculaire"

        // This is the display order, which is independent of the branch order in groupeJalvedexToId.
        val GROUPES_ORDERED: List<String> = listOf(
            GROUPE_OISEAUX,
            GROUPE_MAMMIFERES,
            GROUPE_REPTILES,
            GROUPE_AMPHIBIENS,
            GROUPE_RHOPALOCERES,
            GROUPE_ODONATES,
            GROUPE_ORTHOPTERES,
            GROUPE_COLEOPTERES,
            GROUPE_MALACOFAUNE,
            GROUPE_POISSONS,
            GROUPE_ECREVISSES,
            GROUPE_FLORE,
        )

        // Ids are what the tabs use, while groupeJalvedex holds the display strings. A group not
        // listed here gets a derived id, lowercased with spaces turned into underscores and
        // accents kept, so "Flore Marine" gives "flore_marine". groupeIdToGroupesJalvedex returns an
        // empty list for such ids.
        fun groupeJalvedexToId(groupeJalvedex: String): String = when (groupeJalvedex) {
            GROUPE_AMPHIBIENS                 -> "amphibiens"
            GROUPE_REPTILES                   -> "reptiles"
            GROUPE_OISEAUX                    -> "oiseaux"
            GROUPE_MAMMIFERES                 -> "mammiferes"
            // These three groups share the id "insectes", so that id cannot be mapped back to a
            // single group.
            GROUPE_RHOPALOCERES,
            GROUPE_ORTHOPTERES,
            GROUPE_COLEOPTERES                -> "insectes"
            GROUPE_MALACOFAUNE                -> "malacofaune"
            GROUPE_POISSONS                   -> "poissons"
            GROUPE_ECREVISSES                 -> "ecrevisses"
            GROUPE_FLORE                      -> "flore"
            GROUPE_ODONATES                   -> "odonates"
            else                              -> groupeJalvedex.lowercase().replace(" ", "_")
        }

        /**
         * Renvoie la liste des valeurs groupeJalvedex eligibles a l'onglet `id`
         * (souvent 1:1, mais "insectes" agrege Rhopaloceres, Odonates, Orthopteres
         * et Coleopteres). Retourne une liste vide pour tout autre id.
         */
        fun groupeIdToGroupesJalvedex(id: String): List<String> = when (id) {
            "oiseaux"     -> listOf(GROUPE_OISEAUX)
            "mammiferes"  -> listOf(GROUPE_MAMMIFERES)
            "reptiles"    -> listOf(GROUPE_REPTILES)
            "amphibiens"  -> listOf(GROUPE_AMPHIBIENS)
            "flore"       -> listOf(GROUPE_FLORE)
            "insectes"    -> listOf(GROUPE_RHOPALOCERES, GROUPE_ODONATES, GROUPE_ORTHOPTERES, GROUPE_COLEOPTERES)
            "odonates"    -> listOf(GROUPE_ODONATES)
            "malacofaune" -> listOf(GROUPE_MALACOFAUNE)
            "poissons"    -> listOf(GROUPE_POISSONS)
            "ecrevisses"  -> listOf(GROUPE_ECREVISSES)
            else          -> emptyList()
        }

        // The keys are groupeJalvedex strings, not ids. A group missing here gives null on lookup.
        val GROUPE_EMOJI: Map<String, String> = mapOf(
            GROUPE_OISEAUX      to "🐦",
            GROUPE_MAMMIFERES   to "🦇",
            GROUPE_REPTILES     to "🦎",
            GROUPE_AMPHIBIENS   to "🐸",
            GROUPE_RHOPALOCERES to "🦋",
            GROUPE_ODONATES     to "🪰",
            GROUPE_ORTHOPTERES  to "🦗",
            GROUPE_COLEOPTERES  to "🪲",
            GROUPE_MALACOFAUNE  to "🐌",
            GROUPE_POISSONS     to "🐟",
            GROUPE_ECREVISSES   to "🦞",
            GROUPE_FLORE        to "🌿",
        )

        /**
         * Mapping protocole_id -> groupes JALVEDEX eligibles.
         */
        val FILTRE_PROTOCOLE: Map<String, List<String>> = mapOf(
            "proto-pop-amphibiens"    to listOf(GROUPE_AMPHIBIENS),
            "proto-pop-reptiles"      to listOf(GROUPE_REPTILES),
            "proto-herpeto"           to listOf(GROUPE_AMPHIBIENS, GROUPE_REPTILES),
            "proto-pe-oiseaux"        to listOf(GROUPE_OISEAUX),
            "proto-comptage-migration" to listOf(GROUPE_OISEAUX),
            "proto-nocmig"            to listOf(GROUPE_OISEAUX),
            "proto-vigie-chiro"       to listOf(GROUPE_MAMMIFERES),
            "proto-sterf"             to listOf(GROUPE_RHOPALOCERES, GROUPE_ODONATES),
            "proto-entomo"            to listOf(GROUPE_ODONATES, GROUPE_RHOPALOCERES,
                                                GROUPE_ORTHOPTERES, GROUPE_COLEOPTERES),
            "proto-phyto"             to listOf(GROUPE_FLORE),
            "proto-mammiferes"        to listOf(GROUPE_MAMMIFERES),
            "proto-malaco"            to listOf(GROUPE_MALACOFAUNE),
            "proto-poissons"          to listOf(GROUPE_POISSONS, GROUPE_ECREVISSES),
        )
    }

}
