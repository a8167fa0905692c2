/*
 * Turns one edited field value into a new HorizonEditState and passes it to onChange. The field is
 * chosen by caseIndex, which is fixed at construction, and value is the state every copy starts
 * from. Because the class is an (Any?) -> Unit, an instance can be passed anywhere a plain change
 * callback is expected. Numeric cases parse text, drop anything that is not an integer and clamp
 * the rest. The Boolean and String cases cast p1 straight into their field, and any other index
 * writes the remarks.
 */
package app.survey.ui

class SondageSettingsUpdater(
    val onChange: (HorizonEditState) -> Unit,
    val value: HorizonEditState,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(
        p1: Any?
    ) {
        when (caseIndex) {
            0 -> {
                // toIntOrNull gives null for blank, non-digit or out-of-Int text, so such input
                // sends no update and the field keeps its old value. Parsed values are clamped to
                // 0..200, so "350" becomes 200 and "-5" becomes 0.
                val number = (p1 as String).toIntOrNull()
                if (number != null) {
                    val i = number.coerceIn(0, 200); onChange(
                    value.copy(
                        profondeurMinCm = i
                    )
                )
                }
            }

            1 -> {
                val number = (p1 as String).toIntOrNull()
                // This case uses the same parse rule and the same 0..200 clamp as the minimum
                // depth.
                if (number != null) {
                    val i = number.coerceIn(0, 200); onChange(
                    value.copy(
                        profondeurMaxCm = i
                    )
                )
                }
            }

            2 -> {
                val number = (p1 as String).toIntOrNull()
                if (number != null) {
                    // The Munsell value is clamped to 1..8, so "0" becomes 1 and "12" becomes 8.
                    val i =
                        number.coerceIn(1, 8); onChange(value.copy(munsellValue = i))
                }
            }

            3 -> {
                val number = (p1 as String).toIntOrNull()
                if (number != null) {
                    // The chroma is clamped to 0..8; unlike the value, it can be 0.
                    val i = number.coerceIn(
                        0,
                        8
                    ); onChange(value.copy(munsellChroma = i))
                }
            }

            // From here on p1 is cast without a check, so the caller must pass a Boolean for the
            // flag cases and a String for the text cases, or the cast throws.
            4 -> {
                onChange(
                    value.copy(histique = p1 as Boolean)
                )
            }

            5 -> {
                onChange(value.copy(traitsOxydation = p1 as Boolean))
            }

            // The text cases store p1 exactly as given, with no trimming and no blank-to-null
            // mapping, unlike the remarks.
            6 -> {
                onChange(value.copy(oxydationAbondance = p1 as String))
            }

            7 -> {
                onChange(value.copy(oxydationContraste = p1 as String))
            }

            8 -> {
                onChange(value.copy(oxydationLocalisation = p1 as String))
            }

            9 -> {
                onChange(value.copy(traitsReduction = p1 as Boolean))
            }

            10 -> {
                onChange(value.copy(reductionAbondance = p1 as String))
            }

            11 -> {
                onChange(value.copy(reductionContraste = p1 as String))
            }

            12 -> {
                onChange(value.copy(reductionLocalisation = p1 as String))
            }

            13 -> {
                onChange(value.copy(odeurH2s = p1 as Boolean))
            }

            14 -> {
                onChange(value.copy(nodulesFeMn = p1 as Boolean))
            }

            15 -> {
                onChange(value.copy(effervescenceHcl = p1 as Boolean))
            }

            else -> {
                // Every index outside 0–15, including negative ones, lands here. Blank text clears
                // the remarks to null.
                val text = p1 as String
                // For example, "   " stores null, while " note" is stored unchanged, leading space
                // included.
                onChange(value.copy(remarques = if (text.isBlank()) null else text))
            }
        }
    }
}
