package app.site

/** The synthesis' habitats section: the site's natural habitats and the surface they cover. */
data class HabitatsData(val nbHabitatsNaturels: Int, val surfaceTotaleHa: Double)
