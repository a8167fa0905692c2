/*
 * Formats a group index and a question string into text chosen by kind. Kinds 0 to 3 print a
 * single line, and any other kind stacks the index above a region name.
 */
package app.photos

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.draft.DepartmentCodes
import app.draft.SurveyVocabulary

@Composable
fun LabelTextContent(
    groupIndex: String,
    question: String,
    kind: Int
) {
    when (kind) {
        // Kinds 0 and 2 print the same text; only kind 0 uses the small label style.
        0 -> Text(
            text = "$groupIndex $question",
            style = MaterialTheme.typography.labelSmall
        )
        // The question is looked up in WATER_HABITAT_LABELS and is printed unchanged when it has
        // no entry.
        1 -> Text(
            text = "$groupIndex ${SurveyVocabulary.WATER_HABITAT_LABELS[question] ?: question}"
        )
        2 -> Text(
            text = "$groupIndex $question"
        )
        3 -> Text(
            text = "$groupIndex — $question"
        )
        else -> Column {
            Text(
                text = groupIndex,
                style = MaterialTheme.typography.bodyMedium
            )
            val dept = question
            val safeDept = DepartmentCodes.regionNameOf(dept)
            // Here question is treated as a department code, and the second line is left out when
            // regionNameOf returns null.
            safeDept?.let { name ->
                Text(
                    text = name,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
