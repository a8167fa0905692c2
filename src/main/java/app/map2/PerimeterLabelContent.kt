/*
 * Shows a fixed title above a subtitle that tracks the perimeter being drawn. The subtitle gives
 * the vertex count and area once there are three points, and progress toward three before that.
 */
package app.map2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.osmdroid.util.GeoPoint

@Composable
fun PerimeterLabelContent(
    perimeterPoints: SnapshotStateList<GeoPoint>,
    perimeterAreaHa: Double,
) {
    Column {
        Text("Tracer le périmètre")
        // For example, 4 points and 1.2345 ha give "4 sommets · 1.23 ha", while 2 points give "2/3
        // sommets minimum".
        if (perimeterPoints.size >= 3) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            Text(
                "${perimeterPoints.size} sommets · ${"%.2f".format(perimeterAreaHa)} ha",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            Text(
                "${perimeterPoints.size}/3 sommets minimum",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
