package app.site

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Site

/** The site screens' shared pieces, as their callers name them. */
object SiteScreens {
    /** The site's identity in the recap sheet: code, place, commune, surface, altitudes, context. */
    @Composable
    fun SiteSummaryScreen(site: Site) {
        Column(Modifier.padding(12.dp)) {
            Text(listOfNotNull(site.code, site.lieuDit, site.commune, site.surfaceHa?.let { "%.2f ha".format(it) }).joinToString(" · "),
                style = MaterialTheme.typography.bodyMedium)
            if (site.altitudeMin != null || site.altitudeMax != null) {
                Text("Altitude : ${site.altitudeMin ?: "?"} – ${site.altitudeMax ?: "?"} m", style = MaterialTheme.typography.bodySmall)
            }
            site.contexte?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }

    /** The emoji standing for a taxonomic group (its name or its id); a plain paw for the others. */
    fun taxonEmoji(groupe: String?): String = when (EspeceRef.groupeJalvedexToId(groupe ?: "")) {
        "oiseaux" -> "\ud83d\udc26"
        "mammiferes" -> "\ud83e\udd8a"
        "reptiles" -> "\ud83e\udd8e"
        "amphibiens" -> "\ud83d\udc38"
        "insectes", "odonates" -> "\ud83e\udd8b"
        "malacofaune" -> "\ud83d\udc0c"
        "poissons" -> "\ud83d\udc1f"
        "ecrevisses" -> "\ud83e\udd9e"
        "flore" -> "\ud83c\udf3f"
        else -> "\ud83d\udc3e"
    }

    /** The x of point [index] of [count] spread over a plot [width] wide, right of the chart's 36-pixel label margin. */
    fun barOffset(width: Float, count: Int, index: Int): Float = 36f + if (count < 2) width / 2 else width * index / (count - 1)
}
