/*
 * Loads the habitat's correspondances, keeps those with relation types 1 to 3, publishes that
 * list, then fills the EUNIS, CORINE and N2000 labels from it. The habitat's own code is applied
 * last, so it wins for its typology.
 */
package app.habitat

import M.f0_2
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatRef
import habitat.query.CorrespondanceWithLabel

class LoadHabitatCorrespondances(private val database: AppDatabase, private val habitat: HabitatRef, private val correspondances: f0_2<List<CorrespondanceWithLabel>>, private val eunisLabel: f0_2<String>, private val corineLabel: f0_2<String>, private val n2000Label: f0_2<String>) {
    suspend fun load() {
        // The range is inclusive, so a correspondance with relation type 4 is dropped from both
        // the list and the labels.
        database.habitatCorrespondanceDao().getCorrespondancesWithLabels(habitat.cdHab).filter { it.cdTypeRelation in 1..3 }.let {
            correspondances.value = it

            // Each label takes the first correspondance found for its typology
            for (correspondance in it) {
                val cdTypoSortie = correspondance.cdTypoSortie
                val lbCode = correspondance.lbCode
                // Other typologies are ignored. A label that is already non-blank before load
                // keeps its value unless the habitat's own typology overwrites it below.
                when (cdTypoSortie) {
                    "EUNIS" -> if (eunisLabel.value.isBlank()) eunisLabel.value = lbCode
                    "CORINE" -> if (corineLabel.value.isBlank()) corineLabel.value =
                        lbCode
                    "N2000" -> if (n2000Label.value.isBlank()) n2000Label.value =
                        lbCode
                }
            }

            // The habitat's own code overrides the correspondance for its typology
            when (habitat.cdTypo) {
                "EUNIS" -> eunisLabel.value = habitat.lbCode
                "CORINE" -> corineLabel.value = habitat.lbCode
                "N2000" -> n2000Label.value = habitat.lbCode
            }
        }
    }
}
