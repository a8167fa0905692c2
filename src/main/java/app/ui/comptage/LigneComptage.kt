/*
 * Holds one species' counting line with its optional flight details. The companion keeps the fixed
 * code lists and the display labels used to pick and render those details. fromEspece starts a
 * fresh line at count zero from a reference species.
 */
package app.ui.comptage

import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * An empty string means "not set" for the flight fields, and the row content skips blank ones.
 * lastTouchTimestamp is read at each construction, while copy keeps the existing value unless one
 * is passed.
 */
data class LigneComptage(
    val cdNom: Int,
    val lbNom: String,
    val nomVern: String,
    val groupeJalvedex: String,
    val count: Int = 0,
    val lastTouchTimestamp: Long = System.currentTimeMillis(),
    val directionVol: String = "",
    val hauteurVol: String = "",
    val comportement: String = ""
) {
    companion object {
        val DIRECTIONS = listOf("N", "NE", "E", "SE", "S", "SO", "O", "NO")
        val HAUTEURS = listOf("BASSE", "MOYENNE", "HAUTE")
        /**
         * Keys match HAUTEURS; a code with no entry here is displayed as is.
         */
        val HAUTEUR_LABELS = mapOf("BASSE" to "< 50m", "MOYENNE" to "50-200m", "HAUTE" to "> 200m")
        val COMPORTEMENTS = listOf("MIGRATION_ACTIVE", "THERMIQUE", "VOL_LOCAL", "REPOS", "ALIMENTATION", "PECHE")
        val COMPORTEMENT_LABELS = mapOf(
            "MIGRATION_ACTIVE" to "Migration",
            "THERMIQUE" to "Thermique",
            "VOL_LOCAL" to "Vol local",
            "REPOS" to "Repos",
            "ALIMENTATION" to "Alimentation",
            "PECHE" to "Pêche"
        )

        /**
         * Creates a [LigneComptage] from the provided [EspeceRef].
         *
         * @param espece The species reference data
         * @return A new LigneComptage with the species fields of espece and count = 0
         */
        fun fromEspece(espece: EspeceRef): LigneComptage {
            // lastTouchTimestamp and the three flight fields take their defaults.
            return LigneComptage(
                cdNom = espece.cdNom,
                lbNom = espece.lbNom,
                nomVern = espece.nomVern,
                groupeJalvedex = espece.groupeJalvedex,
                count = 0
            )
        }
    }
}
