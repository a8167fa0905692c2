/*
 * Builds the body of a lazy list for a soil survey form as a fixed sequence of items, each
 * wrapping one section composable. One observation item receives all six integer states. Six
 * stratum rows then each edit one of those states, receive the other five, and share one value
 * created each time the builder runs. Both the detail item and the plaque list receive the same
 * DatabaseHolder.
 */
package app.ui.releve

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.observation.ui.ObservationSection
import app.survey.ui.PlaqueListContent
import app.survey.ui.SurveyFormContent
import app.branedor.DetailContentLambda
import app.branedor.ObservationContent
import app.data.DatabaseHolder

/**
 * Returns a list builder instead of emitting items itself, so the caller must apply it inside a
 * lazy list. Every state belongs to the caller and is only passed through here.
 */
internal fun SoilListScreen(
    ITEM: MutableState<*>,
    Tab1: (Any?, Any?) -> Unit,
    OUTLINED_BUTTON: (Any, Any, Any, Any) -> Unit,
    BUTTON: MutableState<*>,
    ITEM_KEY: MutableState<*>,
    FILLED_TONAL_BUTTON: MutableState<*>,
    ICON: MutableState<*>,
    VM_FIELD_INDEX: MutableState<*>,
    NAV_SHEET: MutableState<*>,
    USER_CONTENT: MutableState<*>,
    Tab2Content: MutableIntState,
    TAB_HISTORY_HEADER: MutableIntState,
    TAB_SETTINGS_HEADER: MutableIntState,
    PREVIEW_GRID_HEADER: MutableIntState,
    MAP_STANDARD: MutableIntState,
    MAP_HYBRID: MutableIntState,
    MAP_FALLBACK: MutableState<*>,
    PAGER: MutableState<*>,
    PDF_ROW: MutableState<*>,
    SUBCOLUMN_ITEM: MutableState<*>,
    DATABASE: DatabaseHolder,
    VM_MEASURES_TITLE: MutableState<*>,
    DETAIL_EXTRA: MutableState<*>,
    PLAQUE_LIST: MutableState<*>,
    CONTEXT: Context,
    PLAQUE_SELECTION: MutableState<*>
): (LazyListScope).() -> Unit = {
    item {
        ObservationContent(ITEM, Tab1, OUTLINED_BUTTON, BUTTON, ITEM_KEY, FILLED_TONAL_BUTTON)
    }
    item {
        SurveyFormContent(10, ICON, VM_FIELD_INDEX, NAV_SHEET)
    }
    item {
        ObservationSection(28, USER_CONTENT)
    }
    item {
        ObservationContent(Tab2Content, TAB_HISTORY_HEADER, TAB_SETTINGS_HEADER, PREVIEW_GRID_HEADER, MAP_STANDARD, MAP_HYBRID, 7)
    }
    // Each stratum section edits its own state first and receives the other five.
    val COMPASS_ARROW = io.ktor.client.plugins.d(3)
    item {
        // Stratum 1 edits Tab2Content. The other five states follow in their usual order, with the
        // edited one left out.
        SoilTypeSections(1, Tab2Content, TAB_HISTORY_HEADER, TAB_SETTINGS_HEADER, PREVIEW_GRID_HEADER, MAP_STANDARD, MAP_HYBRID, COMPASS_ARROW)
    }
    item {
        SoilTypeSections(2, TAB_HISTORY_HEADER, Tab2Content, TAB_SETTINGS_HEADER, PREVIEW_GRID_HEADER, MAP_STANDARD, MAP_HYBRID, COMPASS_ARROW)
    }
    item {
        SoilTypeSections(3, TAB_SETTINGS_HEADER, Tab2Content, TAB_HISTORY_HEADER, PREVIEW_GRID_HEADER, MAP_STANDARD, MAP_HYBRID, COMPASS_ARROW)
    }
    item {
        SoilTypeSections(4, PREVIEW_GRID_HEADER, Tab2Content, TAB_HISTORY_HEADER, TAB_SETTINGS_HEADER, MAP_STANDARD, MAP_HYBRID, COMPASS_ARROW)
    }
    item {
        SoilTypeSections(5, MAP_STANDARD, Tab2Content, TAB_HISTORY_HEADER, TAB_SETTINGS_HEADER, PREVIEW_GRID_HEADER, MAP_HYBRID, COMPASS_ARROW)
    }
    item {
        // Stratum 0 is added last, so it appears after stratum 5 even though its index is lowest.
        // It edits MAP_HYBRID.
        SoilTypeSections(0, MAP_HYBRID, Tab2Content, TAB_HISTORY_HEADER, TAB_SETTINGS_HEADER, PREVIEW_GRID_HEADER, MAP_STANDARD, COMPASS_ARROW)
    }
    item {
        SurveyFormContent(9, MAP_FALLBACK, PAGER, PDF_ROW)
    }
    item {
        ObservationSection(26, SUBCOLUMN_ITEM)
    }
    item {
        DetailContentLambda(DATABASE, VM_MEASURES_TITLE, DETAIL_EXTRA, 9)
    }
    item {
        // DATABASE is the same holder that the detail item above receives.
        PlaqueListContent(PLAQUE_LIST, DATABASE, CONTEXT, PLAQUE_SELECTION, 10)
    }
}
