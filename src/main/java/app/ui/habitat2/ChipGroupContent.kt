/*
 * Draws one part of the habitat visit form, chosen by kind, and every part reads and writes the
 * one state. Kind 0 draws a summary card of earlier visits. Kinds 1 and 2 draw single-choice chips
 * through Single. Every other kind draws multi-choice threat chips. Group casts the state's value
 * without checks, so it must match the kind: a List<HabitatVisite> for 0 and a String otherwise.
 */
package app.ui.habitat2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.draft.SurveyVocabulary
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.HabitatVisite
import M.f0_2

/**
 * The chip groups of the habitat visit form (HabitatVisitContent), one state each: kind 0 the card
 * of the previous visits (the list in state), 1 the état constaté (one of the conservation levels),
 * 2 the project phase, 3 the threats (several, kept comma-separated).
 */
@Suppress("UNCHECKED_CAST")
class ChipGroupContent(val kind: Int, val state: f0_2<Any?>) : b5.o_2<Any?, Any?, Any?, Any?> {
    /**
     * p0 and p2 are not read. p1 goes through BridgeComposer.unwrap, and the composable lambda is
     * then called as a (Composer, Int) function with it and 0.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = { Group() }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(p1), 0)
        return M4.G.a
    }

    @Composable
    private fun Group() {
        when (kind) {
            0 -> {
                val visits = state.value as List<HabitatVisite>
                Column(Modifier.padding(12.dp)) {
                    // The plural s goes on both words only when there is more than one visit: 1
                    // gives "1 visite précédente", 4 gives "4 visites précédentes", and 0 stays
                    // singular.
                    val s = if (visits.size > 1) "s" else ""
                    Text("${visits.size} visite$s précédente$s", fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall)
                    // Only the first three visits are listed, in list order. With 5 visits the
                    // card ends with "… et 2 autres".
                    for (visite in visits.take(3)) {
                        // A level with no label is shown as its raw etatConstate code.
                        val label = SurveyVocabulary.CONSERVATION_LEVEL_LABELS[visite.etatConstate] ?: visite.etatConstate
                        Text("${visite.dateVisite} — $label", style = MaterialTheme.typography.bodySmall)
                    }
                    if (visits.size > 3) Text("… et ${visits.size - 3} autres", style = MaterialTheme.typography.bodySmall)
                }
            }
            1 -> Single(SurveyVocabulary.CONSERVATION_LEVELS, SurveyVocabulary.CONSERVATION_LEVEL_LABELS)
            2 -> Single(SurveyVocabulary.MONITORING_PHASES, SurveyVocabulary.MONITORING_PHASE_LABELS)
            else -> {
                // Blank pieces are dropped, so an empty value gives no codes rather than one empty
                // code, and "a,,b" gives a and b.
                val chosen = (state.value as String).split(",").filter { it.isNotBlank() }
                for (code in SurveyVocabulary.THREAT_TYPES) {
                    // A tap rebuilds the string from chosen, either appending the code at the end
                    // or removing it. Codes already in the value that are not in THREAT_TYPES are
                    // kept.
                    FilterChip(
                        selected = code in chosen,
                        onClick = { state.value = (if (code in chosen) chosen - code else chosen + code).joinToString(",") },
                        label = { Text(SurveyVocabulary.THREAT_TYPE_LABELS[code] ?: code) },
                    )
                }
            }
        }
    }

    /** One chip per code; a tap picks it, a tap on the picked one clears the choice. */
    @Composable
    private fun Single(codes: List<String>, labels: Map<String, String>) {
        // Tapping the picked code writes "", so the state holds either a single code or an empty
        // string.
        for (code in codes) {
            FilterChip(
                selected = state.value == code,
                onClick = { state.value = if (state.value == code) "" else code },
                label = { Text(labels[code] ?: code) },
            )
        }
    }
}
