/*
 * Renders one of many small UI fragments, chosen by an integer kind, for a single untyped item.
 * The item is cast to whatever type that kind expects. SectionRenderer is itself a (Composer, Int)
 * -> Unit function, so it can be handed to anything that accepts a compiled composable lambda.
 * invoke wraps Content in a composable lambda and runs it with the caller's composer and change
 * flags. Content then branches on kind, casts item and draws text, stat cells, bars or icons. A
 * kind paired with an item of the wrong type throws ClassCastException during composition, and
 * every kind outside 0..28 is treated as a SelectableItem.
 */
package app.branedor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Header
import app.export.ExportLevel
import app.export.ExportWarning
import app.model.CodeLabel
import app.model.FullName
import app.draft.GeometryType
import app.draft.UpdateInfo
import app.options.NamedOption
import app.selection.SelectableItem
import app.stats.HabitatsSummary
import app.stats.LabelPair
import app.stats.MesuresSummary
import app.stats.PhotosSummary
import app.stats.PlaquesSummary
import app.stats.RepartitionBar
import app.stats.SessionsSummary
import app.stats.StatCell
import com.jalvedex.app.data.local.entity.ExportLog
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.IbmrTaxon
import com.jalvedex.app.data.local.entity.Materiel
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.StationAmphibien

/** Composable content selected by [kind] and rendered for [item]. */
class SectionRenderer(
  val kind: Int,
  val item: Any,
) : (Composer, Int) -> Unit {

  /**
   * The composer and changed flags are passed through untouched, so the content is recorded inside
   * the caller's current composition group rather than a group of its own.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content() }
    // A composable lambda is compiled to a (Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }

  /**
   * The branch is picked only by kind, and item is never type-checked before the cast, so the
   * caller must keep each kind paired with its matching item type.
   */
  @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
  @Composable
  private fun Content() {
    when (kind) {
      0 -> {
        // Kind 0 shows the section number centred and bold in onPrimary, the Material colour meant
        // for content drawn over the primary colour.
        Box(contentAlignment = Alignment.Center) {
          Text(
            text = (item as SectionBranedor).numero.toString(),
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
          )
        }
      }
      1 -> {
        // A null title is shown as empty text instead of failing.
        Text(
          text = (item as Header).title ?: "",
          style = MaterialTheme.typography.bodyMedium,
        )
      }
      2 -> {
        Column(
          modifier = Modifier.fillMaxWidth(),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // TimePicker reads and writes the passed TimePickerState, so the chosen time lives in
          // the caller's state object, not in this renderer.
          TimePicker(state = item as TimePickerState)
        }
      }
      3 -> {
        // Only the required flag decides which of the two update messages appears.
        Text(if ((item as UpdateInfo).required) "Mise à jour requise" else "Mise à jour disponible")
      }
      4 -> {
        // The icon is decorative: its null content description keeps accessibility services from
        // announcing it.
        Icon(
          imageVector = item as ImageVector,
          contentDescription = null,
          modifier = Modifier.size(16.dp),
        )
      }
      5 -> {
        // Only the list's size is used, so elements of any type are accepted.
        Text("🌿 Habitats (${(item as List<*>).size})")
      }
      6 -> {
        // The two parts of the pair are joined with a single space, for example first "12" and
        // second "ha" give "12 ha".
        val pair = item as LabelPair
        Text(
          text = "${pair.first} ${pair.second}",
          style = MaterialTheme.typography.labelSmall,
        )
      }
      7 -> {
        val summary = item as HabitatsSummary
        val total = summary.totalArea
        val mapped = summary.mappedArea
        // Coverage is computed only when the total area is known and positive, which avoids
        // dividing by zero or null. It is capped at 100, so mapped 12500 over total 50000 gives
        // 25.0, while mapped 60000 over total 50000 gives 120 and is clamped to 100.0.
        val couverture = if (total != null && total > 0.0) {
          (mapped / total * 100).coerceAtMost(100.0)
        } else {
          null
        }
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
          StatCell(summary.count.toString(), "habitats", MaterialTheme.colorScheme.primary)
          // Large areas in hectares, small ones in square metres
          val surface = if (mapped >= 10000.0) {
            "%.1f".format(mapped / 10000) + " ha"
          } else if (mapped > 0.0) {
            "%.0f".format(mapped) + " m²"
          } else {
            "—"
          }
          // The surface label switches unit at 10000: mapped 25000 gives "2.5 ha", 850 gives "850
          // m²", and zero or a negative area gives a dash. String.format uses the default locale,
          // so the decimal separator may be a comma.
          StatCell(surface, "cartographié", Color(0xFF4CAF50))
          // The N2000 and ZH cells appear only for positive counts, so this row holds two to four
          // cells.
          if (summary.n2000Count > 0) {
            StatCell(summary.n2000Count.toString(), "N2000", Color(0xFF3F51B5))
          }
          if (summary.zhCount > 0) {
            StatCell(summary.zhCount.toString(), "ZH", Color(0xFF2196F3))
          }
        }
        // The coverage text and progress bar are skipped entirely when no coverage could be
        // computed.
        if (couverture != null) {
          Spacer(Modifier.height(8.dp))
          Text(
            text = "Couverture : ${"%.1f".format(couverture)}%",
            style = MaterialTheme.typography.labelMedium,
          )
          // The percentage is scaled back to the 0..1 range the indicator expects, for example
          // 25.0 becomes 0.25f.
          LinearProgressIndicator(
            progress = { (couverture / 100).toFloat() },
            modifier = Modifier.fillMaxWidth().height(8.dp),
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
          )
        }
        // The repartition bar is drawn only when there is at least one type entry to split.
        if (summary.byType.isNotEmpty()) {
          Spacer(Modifier.height(8.dp))
          RepartitionBar(summary.byType, Modifier.fillMaxWidth().height(32.dp))
        }
      }
      8 -> {
        val summary = item as MesuresSummary
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
          StatCell(summary.count.toString(), "mesures", MaterialTheme.colorScheme.primary)
          // Engaged hectares are always shown with one decimal, including "0.0 ha" when nothing is
          // engaged.
          StatCell("%.1f".format(summary.hectares) + " ha", "engagés", Color(0xFF8BC34A))
          // The derogation cell is omitted unless at least one species is derogated.
          if (summary.derogations > 0) {
            StatCell(summary.derogations.toString(), "esp. dérogées", Color(0xFFFF9800))
          }
        }
        if (summary.tags.isNotEmpty()) {
          Spacer(Modifier.height(8.dp))
          FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
          ) {
            // Each tag is shown through its toString, and FlowRow wraps tags onto new lines when
            // they exceed the width.
            summary.tags.forEach { tag ->
              Text(
                text = tag.toString(),
                style = MaterialTheme.typography.labelSmall,
              )
            }
          }
        }
        if (summary.byType.isNotEmpty()) {
          Spacer(Modifier.height(8.dp))
          // One row per type, with the key on the left and its count on the right, in the map's
          // own iteration order.
          for ((key, count) in summary.byType) {
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.SpaceBetween,
            ) {
              Text(
                text = key,
                style = MaterialTheme.typography.bodySmall,
              )
              Text(
                text = count.toString(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall,
              )
            }
          }
        }
      }
      9 -> {
        val summary = item as SessionsSummary
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
          // Only the session count is shown as a cell; the per-type breakdown follows below it.
          StatCell(summary.count.toString(), "sessions", MaterialTheme.colorScheme.primary)
        }
        if (summary.byType.isNotEmpty()) {
          Spacer(Modifier.height(8.dp))
          for ((key, count) in summary.byType) {
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.SpaceBetween,
            ) {
              Text(
                text = key,
                style = MaterialTheme.typography.bodySmall,
              )
              Text(
                text = count.toString(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall,
              )
            }
          }
        }
        val lastDate = summary.lastDate
        val firstDate = summary.firstDate
        // The date line appears if either end is known. Both dates give "first → last", a single
        // known date is shown alone, and take(10) keeps at most the first ten characters of each.
        if (firstDate != null || lastDate != null) {
          Spacer(Modifier.height(4.dp))
          Text(
            text = listOf(firstDate?.take(10), lastDate?.take(10)).filterNotNull().joinToString(" → "),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
          )
        }
      }
      10 -> {
        val summary = item as PlaquesSummary
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
          StatCell(summary.count.toString(), "plaques", MaterialTheme.colorScheme.primary)
          // The relevés cell is shown only when at least one relevé exists.
          if (summary.releves > 0) {
            StatCell(summary.releves.toString(), "relevés", Color(0xFF4CAF50))
          }
        }
      }
      11 -> {
        val summary = item as PhotosSummary
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
          StatCell(summary.total.toString(), "photos", MaterialTheme.colorScheme.primary)
          val total = summary.total
          val synced = summary.synced
          // Pending photos are total minus synced, for example 12 total and 9 synced show "3 en
          // attente". When synced reaches or exceeds total, a check mark is shown instead.
          if (synced < total) {
            StatCell((total - synced).toString(), "en attente", Color(0xFFFF9800))
          } else {
            StatCell("✓", "synchronisées", Color(0xFF4CAF50))
          }
        }
      }
      12 -> {
        val chiro = item as ReferentielVigieChiro
        Row(
          modifier = Modifier.padding(8.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // weight(1f) lets the name column take the remaining width, which keeps the confidence
          // label at the row's end.
          Column(modifier = Modifier.weight(1f)) {
            Text(
              text = chiro.nomEspece,
              fontWeight = FontWeight.Medium,
              style = MaterialTheme.typography.bodyMedium,
            )
            Text(
              text = "${chiro.codeEspece} · Q25=${chiro.quantile25} Q75=${chiro.quantile75} Q98=${chiro.quantile98}",
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              fontFamily = FontFamily.Monospace,
              style = MaterialTheme.typography.labelSmall,
            )
          }
          // A null confidence shows nothing. Colours match exact strings only, so any other value,
          // including another spelling or accenting of the same word, falls to orange.
          chiro.confiance?.let { c2 ->
            Text(
              text = c2,
              color = when (c2) {
                "Tres bonne" -> Color(0xFF4CAF50)
                "Bonne" -> Color(0xFF8BC34A)
                "Moderee" -> Color(0xFFFFC107)
                else -> Color(0xFFFF9800)
              },
              style = MaterialTheme.typography.labelSmall,
            )
          }
        }
      }
      13 -> {
        val option = item as NamedOption
        // A blank label, including one of only spaces, falls back to the option's name.
        Text(if (option.label.isBlank()) option.name else option.label)
      }
      14 -> {
        Text(
          text = (item as ExportLog).format,
          modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
          style = MaterialTheme.typography.labelSmall,
        )
      }
      15 -> {
        val warning = item as ExportWarning
        var message = warning.message
        // The count is appended only when it exceeds one, turning a message into "message (3)" for
        // three occurrences.
        if (warning.count > 1) {
          message = "$message (${warning.count})"
        }
        // Only the ERROR level uses the error-container text colour; every other level uses the
        // tertiary-container colour.
        Text(
          text = message,
          modifier = Modifier.padding(12.dp),
          color = if (warning.level == ExportLevel.ERROR) {
            MaterialTheme.colorScheme.onErrorContainer
          } else {
            MaterialTheme.colorScheme.onTertiaryContainer
          },
          style = MaterialTheme.typography.bodySmall,
        )
      }
      16 -> {
        // A priority habitat is marked with an asterisk after the N2000 badge.
        Text(
          text = if ((item as HabitatNaturel).isPrioritaire) "N2000*" else "N2000",
          modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
          color = MaterialTheme.colorScheme.tertiary,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.labelSmall,
        )
      }
      17 -> {
        Text(
          text = "${(item as ObservationHerpeto).effectif}×",
          modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
          color = MaterialTheme.colorScheme.onPrimaryContainer,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.labelSmall,
        )
      }
      18 -> {
        val name = item as FullName
        // First and last names are joined with a single space.
        Text(
          text = "${name.firstName} ${name.lastName}",
        )
      }
      19 -> {
        Text((item as Projet).nom)
      }
      20 -> {
        val taxon = item as IbmrTaxon
        Row(
          modifier = Modifier.padding(12.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Same layout as the bat reference row: the weighted column pushes the add icon to the
          // row's end.
          Column(modifier = Modifier.weight(1f)) {
            Text(
              text = taxon.nomTaxon,
              style = MaterialTheme.typography.bodyMedium,
            )
            Text(
              text = "${taxon.groupe} · Csi=${taxon.csi} · Ei=${taxon.ei}",
              color = MaterialTheme.colorScheme.onSurfaceVariant,
              style = MaterialTheme.typography.bodySmall,
            )
          }
          // Unlike the small decorative icon, this one has a content description, so accessibility
          // services announce it.
          Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Ajouter",
            tint = MaterialTheme.colorScheme.primary,
          )
        }
      }
      21 -> {
        Text((item as Materiel).nom)
      }
      22 -> {
        // typeSitu is matched exactly; any other value, including null or different casing, is
        // labelled "Opportuniste".
        Text(
          text = when ((item as Observation).typeSitu) {
            "in_situ" -> "In situ"
            "ex_situ" -> "Ex situ"
            else -> "Opportuniste"
          },
          style = MaterialTheme.typography.labelSmall,
        )
      }
      23 -> {
        val entry = item as CodeLabel
        Text("${entry.code} — ${entry.label}")
      }
      24 -> {
        Text((item as StationAmphibien).nom)
      }
      25 -> {
        // The label depends on the enum ordinal, not the constant name, so reordering GeometryType
        // constants changes which label each one gets. Ordinals above 2 show "?", and the text is
        // always white.
        Text(
          text = when ((item as GeometryType).ordinal) {
            0 -> "POINT"
            1 -> "LIGNE"
            2 -> "POLYGONE"
            else -> "?"
          },
          modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
          color = Color.White,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.labelMedium,
        )
      }
      26 -> {
        // Reading size from a SnapshotStateList during composition subscribes to it, so the point
        // count recomposes whenever points are added or removed.
        Text(
          "${(item as SnapshotStateList<*>).size} pts",
          modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.labelMedium,
        )
      }
      27 -> {
        val site = item as Site
        Column {
          Text(site.nom)
          // The lieu-dit line is added under the site name only when it is not null.
          site.lieuDit?.let { lieu ->
            Text(
              text = lieu,
              style = MaterialTheme.typography.bodySmall,
            )
          }
        }
      }
      28 -> {
        // Each entity type maps to one emoji by exact string; an unknown or null type shows the
        // camera.
        Text(
          text = when ((item as Photo).entiteType) {
            "OBSERVATION" -> "🦎"
            "PLAQUE" -> "🪨"
            "SESSION" -> "📋"
            "SITE" -> "📍"
            "SONDAGE_ZH" -> "💧"
            "HABITAT" -> "🌿"
            else -> "📷"
          },
          modifier = Modifier.padding(2.dp),
          style = MaterialTheme.typography.labelSmall,
        )
      }
      else -> {
        // Every kind not matched above, including negative ones and those above 28, is rendered as
        // a SelectableItem label.
        Text((item as SelectableItem).label)
      }
    }
  }
}
