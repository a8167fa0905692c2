/*
 * Draws a compact GPS status row in which the ordinal of the status constant picks an icon or a
 * progress spinner. For ordinals 0, 1, 3 and 4 a text label follows only while isExpanded is
 * false. Ordinal 2 always shows its text, taken from gpsStatusInfo or falling back to "OK". An
 * ordinal outside 0 to 4 throws NoWhenBranchMatchedException.
 */
package app.photos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * gpsStatusInfo.value is read during composition only in the ordinal 2 branch, so only that branch
 * recomposes when it changes.
 */
@Composable
fun GpsStatusContent(gpsState: LoadState, isExpanded: Boolean, gpsStatusInfo: MutableState<String?>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Les branches suivent l'ordre des constantes de LoadState
        when (gpsState.ordinal) {
            0 -> {
                Icon(m3.u0_2.K(), "GPS", Modifier.size(18.dp))
                // When expanded, the Spacer is skipped along with the label, leaving the icon with
                // no trailing gap.
                if (!isExpanded) {
                    Spacer(Modifier.width(6.dp))
                    Text("\ud83d\udccd GPS", style = MaterialTheme.typography.labelMedium)
                }
            }
            1 -> {
                // The spinner is 16 dp with a 2 dp stroke, against 18 dp for the icons in the
                // other branches.
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                if (!isExpanded) {
                    Spacer(Modifier.width(6.dp))
                    Text("Localisation…", style = MaterialTheme.typography.labelMedium)
                }
            }
            2 -> {
                Icon(i5.I_2.H(), "GPS OK", Modifier.size(18.dp))
                // This branch uses a 4 dp gap and labelSmall, unlike the 6 dp gap and labelMedium
                // used elsewhere, and it ignores isExpanded.
                Spacer(Modifier.width(4.dp))
                Text(gpsStatusInfo.value ?: "OK", style = MaterialTheme.typography.labelSmall)
            }
            3 -> {
                Icon(m7.d.w().real() as ImageVector, "GPS erreur", Modifier.size(18.dp))
                if (!isExpanded) {
                    Spacer(Modifier.width(6.dp))
                    Text("Pas de signal", style = MaterialTheme.typography.labelMedium)
                }
            }
            4 -> {
                Icon(m7.d.w().real() as ImageVector, "GPS refusé", Modifier.size(18.dp))
                if (!isExpanded) {
                    Spacer(Modifier.width(6.dp))
                    Text("Permission refusée", style = MaterialTheme.typography.labelMedium)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
