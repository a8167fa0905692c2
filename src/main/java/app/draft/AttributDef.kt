package app.draft

/**
 * Définition d'un champ de saisie.
 *
 * @param cle      Identifiant du champ.
 * @param label    Libellé affiché dans l'UI.
 * @param type     Type de saisie.
 * @param options  Valeurs possibles du champ.
 * @param optionLabels  Libellés UI optionnels par valeur de [options].
 * @param unite    Unité affichée à côté du champ (ex. "°C").
 * @param aide     Texte d'aide court.
 */
data class AttributeDef(
    val cle:           String,
    val label:         String,
    val type:          AttributeType,
    val options:       List<String> = emptyList(),
    val optionLabels:  Map<String, String> = emptyMap(),
    val unite:         String? = null,
    val aide:          String? = null,
) {
    /** The Java lists' form: an argument left null takes its default; the last one marks which. */
    constructor(cle: String, label: String, type: AttributeType, options: List<String>?, optionLabels: Map<String, String>?,
                unite: String?, aide: String?, defaults: Int) : this(cle, label, type, options ?: emptyList(), optionLabels ?: emptyMap(), unite, aide)
}
