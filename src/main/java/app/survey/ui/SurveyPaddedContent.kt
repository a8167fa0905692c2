/*
 * Lays out the survey list as one full-size LazyColumn. The item content is built once for each
 * set of remember keys and reused across recompositions. The column is inset by the padding passed
 * in, then by 16 dp on each side, and its items are spaced 8 dp apart.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SurveyPaddedContent(
    searchState: MutableState<String>,
    sortState: MutableState<String>,
    filterState: MutableState<String?>,
    zhCount: Int,
    nonZhCount: Int,
    enAttenteCount: Int,
    totalCount: Int,
    items: List<SondageModel>,
    onItemClick: (SondageModel) -> Unit,
    padding: PaddingValues
) {
    // The search and sort states are captured but not used as keys.
    val listContent = remember(
        zhCount, nonZhCount, enAttenteCount, totalCount, filterState, items, onItemClick
    ) {
        // This runs only when a key changes. filterState is keyed as the holder object, not its
        // value, so choosing a chip changes the value without rebuilding this content.
        SurveyListContent(zhCount, nonZhCount, enAttenteCount, totalCount, searchState, sortState, filterState, onItemClick, items)
    }
    // padding(padding) is applied before the 16 dp horizontal padding. With a start inset of 0 dp
    // the items begin 16 dp from the edge, and with an 8 dp inset they begin 24 dp in.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = listContent
    )
}
