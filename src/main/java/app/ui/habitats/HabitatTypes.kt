package app.ui.habitats

/** Labels of the habitat element types (HabitatEspece.TYPES). */
object HabitatTypes {
    @JvmField
    val labels: Map<String, String> = mapOf(
        "mare" to "Mare", "cours_eau" to "Cours d'eau", "plan_eau" to "Plan d'eau",
        "arbre_remarquable" to "Arbre remarquable", "haie" to "Haie", "muret" to "Muret", "talus" to "Talus",
        "batiment" to "Bâtiment", "zone_humide" to "Zone humide", "autre" to "Autre",
    )
}
