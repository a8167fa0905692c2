/*
 * Supplies the row actions for perimeter drawing: undo the last point, clear all points, and
 * confirm. Both undo and clear edit the SnapshotStateList in place, so every reader of it
 * recomposes.
 */
package app.map2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.osmdroid.util.GeoPoint

/**
 * The undo and clear buttons are disabled on an empty list. The undo click also checks for
 * emptiness, so removeAt never sees index -1.
 */
@Composable
fun RowScope.TopBarContent(
    perimeterPoints: SnapshotStateList<GeoPoint>,
    perimeterAreaHa: Double,
    onCollapse: (List<GeoPoint>, Double) -> Unit,
) {
    // Annuler dernier point
    IconButton(
        onClick = { if (perimeterPoints.isNotEmpty()) perimeterPoints.removeAt(perimeterPoints.lastIndex) },
        enabled = perimeterPoints.isNotEmpty(),
    ) {
        Icon(Icons.Default.Clear, contentDescription = null)
    }
    // Réinitialiser
    IconButton(
        onClick = { perimeterPoints.clear() },
        enabled = perimeterPoints.isNotEmpty(),
    ) {
        Icon(Icons.Default.Delete, contentDescription = null)
    }
    // The confirm button needs three points, the same threshold PerimeterLabelContent uses. toList
    // hands onCollapse a copy, so later edits do not change what it received, and the area is
    // passed through without being recomputed.
    TextButton(
        onClick = { onCollapse(perimeterPoints.toList(), perimeterAreaHa) },
        enabled = perimeterPoints.size >= 3,
    ) {
        Icon(Icons.Default.Check, contentDescription = null)
    }
    // Leaves an 8 dp gap after the last button at the row's end.
    Spacer(Modifier.width(8.dp))
}
