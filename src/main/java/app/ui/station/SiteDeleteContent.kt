/*
 * Shows either an app bar whose title comes from SurveyPointsContent or, for any other index, a
 * French message asking to confirm deleting an area. The parameter state changes type with the
 * case. In the app bar cases it is a no-argument callback. In the message case it is a State
 * holding the area's session, observation and photo totals. In the app bar cases, sites goes
 * straight to the header. In the message case it is read as the Site whose name is quoted.
 */
package app.ui.station

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.BackNavigationIcon
import app.site.SiteStats as RouteEntry
import com.jalvedex.app.data.local.entity.Site

/**
 * Cases 0 to 2 wrap a point header in an app bar, with state as the back action. Case 2 uses
 * header 4, the branedor plates. Every other index shows the deletion confirmation text.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SiteDeleteContent(
    caseIndex: Int,
    count: Int,
    sites: State<Any?>,
    state: Any
) {
    when (caseIndex) {
        0 -> {
            TopAppBar(
                title = { SurveyPointsContent(0, count, sites) },
                navigationIcon = { BackNavigationIcon(state as () -> Unit) }
            )
        }

        1 -> {
            TopAppBar(
                title = { SurveyPointsContent(1, count, sites) },
                navigationIcon = { BackNavigationIcon(state as () -> Unit) }
            )
        }

        2 -> {
            TopAppBar(
                title = { SurveyPointsContent(4, count, sites) },
                navigationIcon = { BackNavigationIcon(state as () -> Unit) }
            )
        }

        else -> {
            // A positive count picks the detailed warning with per-kind totals, so count 5 reads
            // "contient 5 données (…)". Zero or a negative count gives the short text saying no
            // data is attached.
            val text = if (count > 0) {
                // sites.value must hold a non-null Site here, because the !! throws
                // NullPointerException on null.
                val nomSite = (sites.value as Site?)!!.nom
                // Only State itself is checked by this cast, so a State holding another type fails
                // later, when .value is read as the stats type.
                val counts = state as State<RouteEntry>
                val nbS = counts.value.nbSessions
                val nbO = counts.value.nbObservations
                val nbP = counts.value.nbPhotos

                "Attention, vous confirmez vouloir supprimer l'aire « $nomSite » qui contient $count données ($nbS sessions, $nbO observations, ${nbP} photos) ?\n\n" +
                        "Cette action est irréversible."
            } else {
                "Supprimer l'aire « ${(sites.value as Site?)!!.nom} » ?\n\n" +
                        "Aucune donnée n'est associée."
            }
            Text(text = text)
        }
    }
}
