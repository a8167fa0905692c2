package app.draft

/**
 * Kind of value an attribute takes. FaunaComposables picks the input from this order: a switch,
 * a whole-number field, a decimal field, free text, chips for several choices, chips for one.
 */
enum class AttributeType {
    BOOLEEN,
    ENTIER,
    DECIMAL,
    TEXTE,
    CHOIX_MULTIPLE,
    CHOIX_UNIQUE,
}
