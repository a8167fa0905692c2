package app.species.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ComposeHelpers

/** Leading icon of a protocol point chip whose point holds a geometry (GeometryButtonsContent). */
object FieldTag {
    val geometryIcon: @Composable () -> Unit = { Icon(ComposeHelpers.getMapIcon(), null, Modifier.size(18.dp)) }
}
