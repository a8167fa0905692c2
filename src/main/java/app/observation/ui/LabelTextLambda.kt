/*
 * Turns a stored code or plain string into displayed label text, with a numeric index choosing the
 * vocabulary, fixed wording or text style. An instance is itself a composable function value, so
 * it can be used wherever a @Composable () -> Unit is expected.
 */
package app.observation.ui

import app.draft.SurveyTerms
import app.draft.SurveyVocabulary
import app.observations.BranedorRecord
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Text content for a label; index selects how the label is displayed.
class LabelTextLambda(

    val label: String,

    val index: Int,

) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Each index emits exactly one Text. Indices above 28 or below 0 fall to the final branch,
        // which uses exposition labels like index 22.
        when (index) {

            // The untyped lookup casts the value to String?, so a code with no entry gives null
            // and the raw label is shown.
            0 -> Text((SurveyTerms.cubeStatusLabels as Map<*, *>)[label] as String? ?: label)

            1 -> Text(SurveyVocabulary.LIFE_STAGE_LABELS[label] ?: label)

            2 -> Text(label)

            // Only the two exact codes are translated; any other value, even an empty one, shows
            // Opportuniste.
            3 -> Text(when (label) { "in_situ" -> "In situ"; "ex_situ" -> "Ex situ"; else -> "Opportuniste" })

            // POINT and LINESTRING get names; every other geometry code, unknown ones included,
            // shows Polygone.
            4 -> Text(when (label) { "POINT" -> "Point"; "LINESTRING" -> "Ligne"; else -> "Polygone" })

            5 -> Text(label)

            6 -> Text(label)

            7 -> Text(label, style = MaterialTheme.typography.labelSmall)

            8 -> Text(label, style = MaterialTheme.typography.labelSmall)

            // The BranedorRecord prefix comes before the index kind name. With no prefix entry,
            // the text starts with a space, e.g. " X" for an unknown code X.
            9 -> Text((BranedorRecord.labels[label] ?: "") + " " + ((SurveyTerms.indexKindLabels as Map<*, *>)[label] as String? ?: label))

            10 -> Text((SurveyTerms.indexTypeLabels as Map<*, *>)[label] as String? ?: label)

            11 -> Text((SurveyTerms.ageLabels as Map<*, *>)[label] as String? ?: label)

            12 -> Text((SurveyTerms.sexLabels as Map<*, *>)[label] as String? ?: label)

            13 -> Text(label)

            14 -> Text(label)

            // Puts the label inside a fixed French sentence after a leading symbol, padded and
            // coloured for a primary-container background.
            15 -> Text(

                text = "\uD83D\uDCCD $label enregistré",

                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),

                color = MaterialTheme.colorScheme.onPrimaryContainer,

                style = MaterialTheme.typography.labelMedium,

                )

            16 -> Text(label, style = MaterialTheme.typography.labelSmall)

            // Differs from index 18 only in vertical padding, 1.dp here against 2.dp.
            17 -> Text(label, modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp), fontWeight = K0.k_2.s, style = MaterialTheme.typography.labelSmall)

            18 -> Text(label, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), fontWeight = K0.k_2.s, style = MaterialTheme.typography.labelSmall)

            19 -> Text(label)

            // Unlike index 4, there is no LINESTRING case here, so it shows Polygone too.
            20 -> Text(if (label == "POINT") "Point" else "Polygone")

            21 -> Text(SurveyVocabulary.SOIL_TEXTURE_LABELS[label] ?: label)

            22 -> Text(SurveyVocabulary.EXPOSITION_LABELS[label] ?: label)

            23 -> Text(SurveyVocabulary.VEGETATION_STRATA_LABELS[label] ?: label)

            24 -> Text(label)

            25 -> Text(label)

            26 -> Text(label, style = MaterialTheme.typography.labelSmall)

            27 -> Text(SurveyVocabulary.SHELTER_TYPES[label] ?: label)

            28 -> Text(SurveyVocabulary.HABITAT_TYPE_LABELS[label] ?: label)

            else -> Text(SurveyVocabulary.EXPOSITION_LABELS[label] ?: label)

        }

    }

}
