package habitat.query

/** Row holding a species group and its count. */
data class GroupCount(val groupeJalvedex: String, val count: Int)
