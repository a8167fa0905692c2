/*
 * Renders a species' status flags as a row of small badges, 4 apart, each drawn only when its
 * EspeceRef condition holds. The private Badge draws one pill with its colour at 15% alpha as
 * background and the same colour for the bold text, which is the code alone in compact mode or
 * "code · label" otherwise.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * The status badges of a species: its national red-list category when threatened or near threatened,
 * national protection, invasive, listed in the INPN BDC. [compact] shows the codes only.
 */
@Composable
fun SpeciesStatusBadge(espece: EspeceRef, modifier: Modifier? = null, compact: Boolean = false) {
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        val redList = espece.listeRougeNat
        // A red-list badge needs both a category and one of the two flags; when isMenacee is true
        // it takes the first colour even if isQuasiMenacee is also true.
        if (redList != null && (espece.isMenacee || espece.isQuasiMenacee)) {
            Badge(redList, "Liste rouge", if (espece.isMenacee) Color(0xFFD32F2F) else Color(0xFFF57C00), compact)
        }
        if (espece.isProtegee) Badge("PN", "Protégée", Color(0xFF1976D2), compact)
        if (espece.isInvasif) Badge("EEE", "Invasive", Color(0xFF7B1FA2), compact)
        // The BDC badge is held back whenever isNotable is true, so it shows only for a species in
        // the BDC that is not flagged notable.
        if (espece.inBdc && !espece.isNotable) Badge("BDC", "Statut INPN", Color(0xFF607D8B), compact)
    }
}

@Composable
private fun Badge(code: String, label: String, color: Color, compact: Boolean) {
    Surface(color = color.copy(alpha = 0.15f), shape = MaterialTheme.shapes.small) {
        Text(
            if (compact) code else "$code · $label",
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            color = color,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold,
        )
    }
}
