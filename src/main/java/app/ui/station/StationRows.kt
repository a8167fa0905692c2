package app.ui.station

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvedex.app.data.local.entity.StationAmphibien

/** One water point of the list (SiteLazyListBuilder case 0): its StationInfoCard; a tap hands its id on. */
@Composable
fun StationItemRow(item: Any?, onClick: (String) -> Unit) {
    val station = item as StationAmphibien
    Card(Modifier.fillMaxWidth().clickable { onClick(station.id) }) {
        StationInfoCard(station).invoke(this as ColumnScope, bridge.BridgeComposer.wrap(currentComposer), 0)
    }
}

/** A row of a plain list of names (SiteLazyListBuilder case 2); a tap hands the name on. */
@Composable
fun SiteItemRow(item: Any?, onClick: (String) -> Unit) {
    ListItem(headlineContent = { Text(item.toString()) }, modifier = Modifier.clickable { onClick(item.toString()) })
}

/** A row of a list of entries (SiteLazyListBuilder's default case), shown by their text. */
@Composable
fun SiteEntryRow(item: Any?, onClick: (String) -> Unit) {
    ListItem(headlineContent = { Text(item.toString(), style = MaterialTheme.typography.bodyMedium) },
        modifier = Modifier.clickable { onClick(item.toString()) })
}

/** The avatar of a station card: the frog on the card's round surface. */
object StationCardSingletons {
    @JvmField
    val avatarContent: ComposableLambda = composableLambdaInstance(-1208046090, false, @Composable {
        Box(contentAlignment = Alignment.Center) { Text("🐸", style = MaterialTheme.typography.titleMedium) }
    })
}
