/*
 * Defines the Room table of compensatory measures, where each row belongs to one site and is
 * deleted along with it. Apart from the primary key, the site link, the status, the creation and
 * update timestamps, the sync fields and the source, every column is nullable with a null default,
 * so a record can start with little more than an id and a site id. The companion object holds the
 * code lists that the stored strings are meant to come from: statuses with display labels, ERC
 * categories and subcategories, and procedure types. It also offers a prefix lookup that lists the
 * subcategories under a given code.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Deleting a Site row makes the database delete its measures through the CASCADE rule. The index
 * on site_id covers the foreign key child column, which Room otherwise warns about. The other
 * three indices support filtering by category, subcategory and status.
 */
@Entity(
    tableName = "mesures_compensatoires",
    foreignKeys = [
        ForeignKey(entity = Site::class,             parentColumns = ["id"], childColumns = ["site_id"],             onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index("site_id"), Index("categorie_erc"), Index("statut"), Index("sous_categorie_erc")],
)
/**
 * Dates such as dateActe, echeanceSuivi and dateDebutObligation are plain strings, and nothing
 * here checks their format. Likewise statut, categorieErc, sousCategorieErc and typeProcedure are
 * not checked against the companion lists, so any string can be stored. createdAt and updatedAt
 * get Instant.now() only when the object is constructed. A data-class copy() carries over the
 * existing values, so updatedAt changes only if it is passed in explicitly. The type property is
 * stored in the column "type_".
 */
data class MesureCompensatoire(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "site_id") val siteId: String,
    @ColumnInfo(name = "nom_mesure") val nomMesure: String? = null,
    val code: String? = null,

    @ColumnInfo(name = "categorie_erc") val categorieErc: String? = null,
    @ColumnInfo(name = "sous_categorie_erc") val sousCategorieErc: String? = null,

    @ColumnInfo(name = "type_procedure") val typeProcedure: String? = null,
    @ColumnInfo(name = "ref_acte") val refActe: String? = null,
    @ColumnInfo(name = "ref_etude") val refEtude: String? = null,
    @ColumnInfo(name = "date_acte") val dateActe: String? = null,
    @ColumnInfo(name = "echeance_suivi") val echeanceSuivi: String? = null,

    // ── Géométrie ─────────────────────────────────────────────────────────────
    // Surface en hectares
    // Linéaire en mètres
    // Nombre de points
    @ColumnInfo(name = "surface_ha") val surfaceHa: Double? = null,
    @ColumnInfo(name = "lineaire_prescrit_m") val lineairePrescritM: Double? = null,  // mètres
    @ColumnInfo(name = "nb_points_prescrits") val nbPointsPrescrits: Int? = null,
    val geometrie: String? = null,

    // ── Zone d'application : codes INSEE ──────────────────────────────────────
    @ColumnInfo(name = "communes_insee") val communesInsee: String? = null,

    val description: String? = null,
    val objectifs: String? = null,

    @ColumnInfo(name = "maitre_ouvrage") val maitreOuvrage: String? = null,
    @ColumnInfo(name = "operateur_suivi") val operateurSuivi: String? = null,

    @ColumnInfo(name = "duree_obligation_annees") val dureeObligationAnnees: Int? = null,

    val statut: String = STATUT_EN_COURS,
    val remarques: String? = null,

    @ColumnInfo(name = "type_") val type: String? = null,

    @ColumnInfo(name = "date_debut_obligation") val dateDebutObligation: String? = null,

    // ── Métadonnées ───────────────────────────────────────────────────────────
    @ColumnInfo(name = "created_at") val createdAt: Instant = Instant.now(),
    @ColumnInfo(name = "updated_at") val updatedAt: Instant = Instant.now(),
    @ColumnInfo(name = "created_by") val createdBy: String? = null,
    @ColumnInfo(name = "device_id") val deviceId: String? = null,

    @ColumnInfo(name = "sync_status") val syncStatus: String = "LOCAL",
    @ColumnInfo(name = "sync_version") val syncVersion: Int = 0,
    @ColumnInfo(name = "deleted_at") val deletedAt: Instant? = null,

    val source: String = SOURCE_ANDROID,
) {
    // Holds the reference lists that the UI and filters can use to offer and label the codes
    // stored in the entity's string columns.
    companion object {
        /**
         * Default value of statut, so a new measure starts as in progress unless another status is
         * given.
         */
        const val STATUT_EN_COURS   = "EN_COURS"
        const val STATUT_TERMINE    = "TERMINE"
        const val STATUT_ABANDONNE  = "ABANDONNE"
        /**
         * The order of this list is the order of the three statuses as written here, which is the
         * order callers iterating it will see.
         */
        val STATUTS = listOf(STATUT_EN_COURS, STATUT_TERMINE, STATUT_ABANDONNE)
        /**
         * Looking up a status code that is not one of the three keys returns null from this map,
         * so callers need a fallback label.
         */
        val STATUTS_LABELS = mapOf(STATUT_EN_COURS to "En cours", STATUT_TERMINE to "Terminé", STATUT_ABANDONNE to "Abandonné")

        /**
         * The single letters here are the prefixes used by the keys of SOUS_CATEGORIES_ERC. This
         * lets each one be passed to sousCategoriesPour to get its children.
         */
        val CATEGORIES_ERC = listOf(
            "E" to "Évitement", "R" to "Réduction", "C" to "Compensation", "A" to "Accompagnement",
        )
        /**
         * The keys form a hierarchy by prefix: a letter plus a digit is a group (for example
         * "E2"), and longer keys such as "E2.1a" sit under it. Groups and leaves live in the same
         * map. mapOf keeps insertion order, but sousCategoriesPour re-sorts its output by key
         * anyway.
         */
        val SOUS_CATEGORIES_ERC: Map<String, String> = mapOf(
            "E1" to "Évitement amont",
            "E1.1a" to "Évitement des populations connues d'espèces protégées ou patrimoniales",
            "E1.1b" to "Évitement des sites à enjeux environnementaux majeurs",
            "E1.1c" to "Redéfinition des caractéristiques du projet",
            "E1.1d" to "Évitement des secteurs à enjeux lors du choix de la localisation",
            "E1.2" to "Évitement en phase amont – Balisage, mise en défens",
            "E2" to "Évitement en phase projet",
            "E2.1a" to "Balisage préventif et mise en défens",
            "E2.1b" to "Limitation / adaptation des emprises du projet",
            "E2.1c" to "Limitation / adaptation des installations de chantier",
            "E2.1d" to "Limitation / adaptation des zones d'accès et de circulation",
            "E2.2a" to "Adaptation des périodes de travaux (calendrier écologique)",
            "E2.2b" to "Adaptation des horaires de travaux (cycles jour/nuit)",
            "E2.2c" to "Adaptation des modalités d'éclairage du chantier",
            "E2.2d" to "Balisage préventif diurne / nocturne",
            "R1" to "Réduction en phase chantier",
            "R1.1a" to "Limitation / adaptation des emprises du chantier",
            "R1.1b" to "Limitation des nuisances envers la faune",
            "R1.1c" to "Limitation des pollutions et nuisances du chantier",
            "R1.2" to "Rétablissement des continuités écologiques – Phase chantier",
            "R2" to "Réduction en phase exploitation",
            "R2.1a" to "Adaptation des clôtures ou des barriérages",
            "R2.1b" to "Dispositif de lutte contre les espèces exotiques envahissantes",
            "R2.1c" to "Dispositif d'effarouchement",
            "R2.1d" to "Dispositif anti-collision / anti-électrocution",
            "R2.1e" to "Dispositif de réduction des nuisances lumineuses",
            "R2.1f" to "Dispositif de réduction des nuisances sonores",
            "R2.1g" to "Clôtures et dispositifs de franchissement pour la faune",
            "R2.1h" to "Passages à faune (petite, moyenne, grande faune)",
            "R2.1i" to "Dispositif de canalisation de la faune",
            "R2.1j" to "Ouvrages de rétablissement des continuités hydrauliques",
            "R2.1k" to "Entretien adapté des dépendances (fauche tardive, etc.)",
            "R2.1l" to "Maintien de corridors boisés / haies / alignements",
            "R2.2a" to "Gestion adaptée des eaux pluviales / ruissellement",
            "R2.2b" to "Dispositif de gestion des pollutions chroniques",
            "R2.2c" to "Dispositif de gestion des pollutions accidentelles",
            "R2.2d" to "Rétablissement / amélioration des continuités écologiques",
            "R2.2e" to "Aménagement végétal d'accompagnement en phase exploitation",
            "R2.2f" to "Gestion des habitats dans l'emprise du projet",
            "R2.2g" to "Gestion des habitats pour la faune dans les bassins",
            "R2.2h" to "Gestion des espèces végétales dans l'emprise",
            "R2.2i" to "Dispositif de protection d'arbres remarquables",
            "R2.2j" to "Préservation / reconstitution de gîtes pour la faune",
            "R2.2k" to "Dispositif de limitation des impacts sur les chiroptères",
            "C1" to "Compensation par renaturation",
            "C1.1a" to "Création / renaturation de milieux terrestres",
            "C1.1b" to "Création / renaturation de milieux aquatiques / humides",
            "C2" to "Compensation par restauration",
            "C2.1a" to "Restauration de milieux terrestres ouverts",
            "C2.1b" to "Restauration de milieux terrestres boisés",
            "C2.1c" to "Restauration de milieux aquatiques / humides",
            "C2.1d" to "Restauration de corridors écologiques",
            "C2.1e" to "Restauration de fonctions de nurserie / reproduction",
            "C2.1f" to "Restauration de gîtes / habitats d'espèces",
            "C3" to "Compensation par conservation / gestion",
            "C3.1a" to "Conservation de milieux et habitats existants (gestion pérenne)",
            "C3.1b" to "Mise en place de servitudes environnementales",
            "C3.2" to "Mise en œuvre d'obligations réelles environnementales",
            "A1" to "Préconisation en phase amont",
            "A2" to "Action de génie écologique",
            "A3" to "Action de gestion des espèces invasives",
            "A4" to "Action de sauvetage / déplacement d'espèces",
            "A5" to "Action de connaissance (inventaires complémentaires)",
            "A6" to "Suivi environnemental / suivi des mesures",
            "A7" to "Gouvernance / concertation / communication",
        )
        /**
         * Code-to-label pairs for typeProcedure, kept as an ordered list rather than a map.
         * Finding a label therefore means searching the list by the first element of each pair.
         */
        val TYPES_PROCEDURE = listOf(
            "AE" to "Autorisation environnementale", "DEP" to "Dérogation espèces protégées",
            "ICPE" to "Installation classée (ICPE)", "IOTA" to "Loi sur l'eau (IOTA)",
            "DUP" to "Déclaration d'utilité publique", "PC" to "Permis de construire",
            "PA" to "Permis d'aménager", "PD" to "Permis de démolir",
            "N2000" to "Évaluation d'incidences Natura 2000", "DEFRICHEMENT" to "Autorisation de défrichement",
            "SC" to "Site classé / inscrit", "AUTRE" to "Autre procédure",
        )

        /**
         * Keeps every key that starts with the given code but is not equal to it, then sorts the
         * pairs by key as plain strings. For "E1" this gives E1.1a, E1.1b, E1.1c, E1.1d, E1.2,
         * because "E1.1a" sorts before "E1.2" ('1' < '2' at the fourth character). For "C" it
         * returns the group keys C1, C2 and C3 together with their leaves. A code with no matching
         * keys yields an empty list. An empty string matches every key and returns the whole
         * table.
         */
        fun sousCategoriesPour(categorie: String): List<Pair<String, String>> =
            SOUS_CATEGORIES_ERC.filterKeys { it.startsWith(categorie) && it != categorie }
                .entries.map { it.key to it.value }.sortedBy { it.first }

        /** Identifiant de source : fiche importée depuis le portail web. */
        const val SOURCE_PORTAL  = "portal"
        /**
         * Default value of source, marking rows created on the device, as opposed to SOURCE_PORTAL
         * for rows imported from the web portal.
         */
        const val SOURCE_ANDROID = "android"
    }
}
