/*
 * Shows one vegetation-cover row for the stratum that an integer selects, labelled with that
 * stratum's French name. The row displays the first integer state. Its change handler is built
 * from that state, the five other states and the last argument. The handler is kept across
 * recompositions until one of those seven arguments changes.
 */
package app.ui.releve

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

@Composable
internal fun SoilTypeSections(
    BUTTON: Int,
    OUTLINED_BUTTON: MutableIntState,
    FILLED_TONAL_BUTTON: MutableIntState,
    ITEM: MutableIntState,
    Tab1: MutableIntState,
    Tab2Content: MutableIntState,
    VM_FIELD_INDEX: MutableIntState,
    USER_CONTENT: io.ktor.client.plugins.d
) {
    // Indices 0 to 4 pick a named stratum. Any other value, such as 5, a negative number or a
    // larger number, falls through to the bare-soil row, whose handler receives 5. For example,
    // BUTTON = 7 shows Sol nu and calls CoverChangeHandler with 5.
    when (BUTTON) {
        0 -> {
            // Reading intValue during composition subscribes this composable to OUTLINED_BUTTON,
            // so the row recomposes when that value changes.
            StratumCoverRow(
                "Litière",
                OUTLINED_BUTTON.intValue,
                remember(OUTLINED_BUTTON, USER_CONTENT, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX) {
                    // The handler's first argument matches the branch index. BUTTON is not a
                    // remember key, so only a change in one of the seven keyed arguments rebuilds
                    // the handler.
                    CoverChangeHandler(0, OUTLINED_BUTTON, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX, USER_CONTENT)
                }
            )
        }
        1 -> {
            StratumCoverRow(
                "A — Arborescente",
                OUTLINED_BUTTON.intValue,
                remember(OUTLINED_BUTTON, USER_CONTENT, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX) {
                    CoverChangeHandler(1, OUTLINED_BUTTON, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX, USER_CONTENT)
                }
            )
        }
        2 -> {
            StratumCoverRow(
                "a — Arbustive",
                OUTLINED_BUTTON.intValue,
                remember(OUTLINED_BUTTON, USER_CONTENT, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX) {
                    CoverChangeHandler(2, OUTLINED_BUTTON, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX, USER_CONTENT)
                }
            )
        }
        3 -> {
            StratumCoverRow(
                "h — Herbacée",
                OUTLINED_BUTTON.intValue,
                remember(OUTLINED_BUTTON, USER_CONTENT, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX) {
                    CoverChangeHandler(3, OUTLINED_BUTTON, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX, USER_CONTENT)
                }
            )
        }
        4 -> {
            StratumCoverRow(
                "m — Muscinale",
                OUTLINED_BUTTON.intValue,
                remember(OUTLINED_BUTTON, USER_CONTENT, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX) {
                    CoverChangeHandler(4, OUTLINED_BUTTON, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX, USER_CONTENT)
                }
            )
        }
        else -> {
            StratumCoverRow(
                "Sol nu",
                OUTLINED_BUTTON.intValue,
                remember(OUTLINED_BUTTON, USER_CONTENT, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX) {
                    CoverChangeHandler(5, OUTLINED_BUTTON, FILLED_TONAL_BUTTON, ITEM, Tab1, Tab2Content, VM_FIELD_INDEX, USER_CONTENT)
                }
            )
        }
    }
}
