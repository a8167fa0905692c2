/*
 * Lays out one species' status badges in a flow row: at most one red-list badge, then protection
 * badges, then a departmental ZNIEFF badge. Each group is independent and appears only when its
 * input is non-null. The red-list badge also requires the mapped code to differ from LC.
 */
package app.photos

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.draft.DepartmentCodes
import app.ui.StatusBadge
import app.ui.SubtitleText
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail

@Composable
internal fun FlowRowScope.SpeciesStatusRow(
    redHit: EspeceStatutDetail?,
    statut: EspeceStatut?,
    znieffDetail: EspeceStatutDetail?,
    namesByCode: String?,
    showRegion: Boolean
) {
    redHit?.codeUicn?.let { code ->
        val color = EspeceStatut.visualFromCode(code)
        if (color != "LC") {
            // With showRegion the label comes from DepartmentCodes. Otherwise known list types get
            // fixed names, and LRR uses the region resolved from namesByCode: a region named X
            // gives "LR X", and "LR Régionale" is used when either step yields null.
            val label = if (showRegion) {
                DepartmentCodes.statutLabel(redHit.cdTypeStatut)
            } else {
                when (redHit.cdTypeStatut) {
                    "LRN" -> "LR France"
                    "LRE" -> "LR Europe"
                    "LRM" -> "LR Monde"
                    "LRR" -> namesByCode?.let { DepartmentCodes.regionNameOf(it) }?.let { "LR $it" } ?: "LR Régionale"
                    else -> redHit.cdTypeStatut
                }
            }
            StatusBadge(code,color,label)
        }
    }
    // Badges protection
    statut?.let { s ->
        if (s.isProtected) SubtitleText("🛡️", "Protégée")
        // Each flag is tested on its own, so a species can show several of these badges at once.
        if (s.isDh) SubtitleText("DH", "Directive Habitats")
        if (s.isDo) SubtitleText("DO", "Directive Oiseaux")
        if (s.isPna) SubtitleText("PNA", "Plan National d'Action")
    }
    // Badge ZNIEFF départemental
    znieffDetail?.let {
        // The same namesByCode value is read here as a department code. A null or unknown code
        // shows "dept." instead.
        val deptName = namesByCode?.let { DepartmentCodes.deptByCode[it] } ?: "dept."
         SubtitleText(
            "Z", "ZNIEFF Dét. $deptName",
            MaterialTheme.colorScheme.tertiary.copy(alpha = 0.15f),
            MaterialTheme.colorScheme.tertiary
        )
    }
}
