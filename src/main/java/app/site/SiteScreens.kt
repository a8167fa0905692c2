package app.site

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.options.ModeOption
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.HabitatNaturel
import uistub.Ui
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

    /** The taxonomic groups' colours, in the order of the synthesis legend. */
    @JvmField val speciesColors: List<Color> = listOf(EspeceRef.GROUPE_OISEAUX, EspeceRef.GROUPE_MAMMIFERES, EspeceRef.GROUPE_REPTILES,
        EspeceRef.GROUPE_AMPHIBIENS, EspeceRef.GROUPE_ODONATES, EspeceRef.GROUPE_RHOPALOCERES, EspeceRef.GROUPE_FLORE)
        .map { Color(groupColor(it).toULong()) }

    /** The choices of the plan's display modes (none are listed yet). */
    val defaultItems: List<ModeOption> = emptyList()

    /** A taxonomic group's colour (packed), as the synthesis chart and its legend show it; grey for the others. */
    fun groupColor(groupe: String): Long = when (groupe) {
        EspeceRef.GROUPE_OISEAUX -> 0xFF2196F3
        EspeceRef.GROUPE_MAMMIFERES, "Chiroptères" -> 0xFF795548
        EspeceRef.GROUPE_REPTILES -> 0xFF4CAF50
        EspeceRef.GROUPE_AMPHIBIENS -> 0xFF00BCD4
        EspeceRef.GROUPE_ODONATES -> 0xFF9C27B0
        EspeceRef.GROUPE_RHOPALOCERES -> 0xFFFF9800
        EspeceRef.GROUPE_FLORE -> 0xFF8BC34A
        else -> 0xFF9E9E9E
    }.let { Color(it).value.toLong() }

    /** A taxonomic group's colour as an Android colour int (the synthesis map's markers); grey for the others. */
    fun groupTint(groupe: String?): Int = Color(groupColor(groupe.orEmpty()).toULong()).toArgb()

    /** The habitats' (fill, outline) colours on the synthesis map: the group colours, with the stake colours' alphas. */
    val habitatPalette: List<Pair<Int, Int>> = speciesColors.map { it.copy(alpha = 110 / 255f).toArgb() to it.copy(alpha = 220 / 255f).toArgb() }

    /** A level of stake's colour (faible … tres_fort), HabitatNaturel's ENJEUX_COLORS_HEX. */
    fun levelColor(key: String): Color = Color(HabitatNaturel.ENJEUX_COLORS_HEX[key] ?: 0xFF9E9E9E.toInt())

    /** A level of stake's rank, faible (0) … tres_fort (3), in HabitatNaturel's ENJEUX order; -1 for another key. */
    @JvmStatic
    fun levelRank(key: String): Int = HabitatNaturel.ENJEUX.indexOfFirst { it.first == key }

    /** One figure of the synthesis: [value] large in [color] (packed), [label] below it. */
    fun statCard(value: String, label: String, color: Long, composer: Any?, changed: Int) = compose(composer) {
        Card(Modifier.semantics(mergeDescendants = true) {}) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(value, color = Color(color.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(label, style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    /** The richness per group ([groups], GroupeRichesse), one bar each as wide as its species count, drawn by HabitatBarsDrawer. */
    fun groupBarChart(groups: List<Any?>, modifier: Any?, composer: Any?, changed: Int) = compose(composer) {
        val rows = ArrayList(groups.map { it as GroupeRichesse })
        val density = unit.PixelDensity(LocalDensity.current)
        val textColor = MaterialTheme.colorScheme.onSurfaceVariant.toArgb()
        Canvas(Ui.real(modifier) as Modifier) {
            HabitatBarsDrawer(rows, maxOf(rows.maxOfOrNull { it.nbEspeces } ?: 0, 1), density, textColor).invoke(drawing.DrawScope(this))
        }
    }

    /** The species accumulated session after session ([counts], oldest first), SessionChartDrawer's curve. */
    fun cumulativeCurve(counts: List<Any>, modifier: Any?, composer: Any?, changed: Int) = compose(composer) {
        val values = counts.map { (it as Number).toInt() }
        val colors = MaterialTheme.colorScheme
        val density = unit.PixelDensity(LocalDensity.current)
        Canvas(Ui.real(modifier) as Modifier) {
            SessionChartDrawer(values, colors.outline.value.toLong(), colors.primary.value.toLong(), maxOf(values.lastOrNull() ?: 0, 1),
                colors.primary.value.toLong(), density, colors.onSurfaceVariant.toArgb()).invoke(drawing.DrawScope(this))
        }
    }

    /** One line of information: [label], then [value] in [color] (packed). */
    @JvmStatic
    fun InfoRow(label: String, value: String, color: Long, composer: Any?, changed: Int) = compose(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text(value, color = Color(color.toULong()), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** Runs [content] on the composer the decompiled callers hand in. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
    }
}

/** The fallback colours of a palette: the group colours of the synthesis. */
val FALLBACK_PALETTE: List<Color> = SiteScreens.speciesColors
