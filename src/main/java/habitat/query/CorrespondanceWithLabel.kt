package habitat.query

/** A habitat correspondence joined with the label of its target habitat. */
data class CorrespondanceWithLabel(
    val id: Int,
    val cdHabEntre: Int,
    val cdHabSortie: Int,
    val cdTypeRelation: Int,
    val cdTypoEntre: String,
    val cdTypoSortie: String,
    val lbCode: String,
    val lbHabFr: String,
    val cdTypo: String,
)
