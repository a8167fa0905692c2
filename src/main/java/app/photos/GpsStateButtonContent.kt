package app.photos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.screens2.GpsStatusChip

@Composable
fun RowScope.GpsStateButtonContent(
    question: MutableState<LoadState>,
    groupIndex: Boolean,
    contentState: MutableState<Boolean>
) {
    // Reading question.value here makes this content recompose whenever the load state changes.
    val state = question.value
    GpsStatusChip(
        currentState = state,
        test_tag = "gps_state",
        content = { target -> GpsStateButtonLabel(target, contentState, groupIndex) }
    )
}
