/*
 * Holds one soil horizon's editable values as an immutable data class and flattens them into the
 * stored entity. The conversion passes the id, depths, texture and three flags straight through.
 * It builds one Munsell string "hue value/chroma", for example "10YR 4/3", and passes it as two
 * consecutive constructor arguments. Detail fields without their own entity column become tagged
 * entries, and the result is null when no entry is produced.
 */
package app.survey.ui

import com.jalvedex.app.data.local.entity.HorizonPedologique

/**
 * État d'édition local d'un horizon pédologique.
 */
data class HorizonEditState(
    val id: String,
    val ordre: Int = 0,
    val profondeurMinCm: Int,
    val profondeurMaxCm: Int,

    val texture: String = "LIMON",

    val munsellHue: String = "10YR",
    val munsellValue: Int = 4,
    val munsellChroma: Int = 3,

    val histique: Boolean = false,
    val typeHistique: String? = null,

    val traitsOxydation: Boolean = false,
    val oxydationAbondance: String? = null,
    val oxydationContraste: String? = null,
    val oxydationLocalisation: String? = null,
    val traitsReduction: Boolean = false,
    val reductionAbondance: String? = null,
    val reductionContraste: String? = null,
    val reductionLocalisation: String? = null,

    val odeurH2s: Boolean = false,
    val nodulesFeMn: Boolean = false,
    val effervescenceHcl: Boolean? = null,
    val racines: String? = null,

    val remarques: String? = null,
) {
    /**
     * Convertit cet état d'édition en entité HorizonPedologique.
     * Les champs non couverts par l'entité sont regroupés dans les remarques, séparés par " | ".
     */
    fun toHorizonPedologique(sondageId: String): HorizonPedologique =
        HorizonPedologique(
            id,
            sondageId,
            profondeurMinCm,
            profondeurMaxCm,
            texture,
            "${munsellHue} ${munsellValue}/${munsellChroma}",
            "${munsellHue} ${munsellValue}/${munsellChroma}",
            traitsOxydation,
            traitsReduction,
            histique,
            remarques = buildList {
                // Writes "Histique: A" when typeHistique is "A", or just "Histique" when the type
                // is null; the loader parses that exact prefix back out.
                if (histique) add("Histique${typeHistique?.let { ": $it" } ?: ""}")
                oxydationAbondance?.let { add("Oxy: $it") }
                oxydationContraste?.let { add("Oxy contraste: $it") }
                oxydationLocalisation?.let { add("Oxy localisation: $it") }
                reductionAbondance?.let { add("Red: $it") }
                reductionContraste?.let { add("Red contraste: $it") }
                reductionLocalisation?.let { add("Red localisation: $it") }
                if (odeurH2s) add("Odeur H2S")
                if (nodulesFeMn) add("Nodules Fe/Mn")
                // Only true adds an entry, so false and null both leave no trace in the text.
                if (effervescenceHcl == true) add("Effervescence HCl")
                racines?.let { add("Racines: $it") }
                // The user's free text always comes last, after all generated tags, in this fixed
                // order.
                remarques?.let { add(it) }
            }.joinToString(" | ").ifEmpty { null },
        )

    companion object
}
