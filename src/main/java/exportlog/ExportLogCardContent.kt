/*
 * Renders one export-history entry inside a card slot. invoke runs the composable Card with the
 * composer that BridgeComposer.unwrap returns, and Card lays the entry out as a padded column: a
 * title line, then one labelled line per detail. Each line goes through row, which passes the
 * label and value to ComposeScreens.LabeledValueRow with the current composer wrapped again.
 * period and exportDate arrive already formatted.
 */
package exportlog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ComposeScreens
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.ExportLog

/**
 * One card of the export history: the format and date, then the period, the counts and the
 * traceability fields the log holds (a field left empty at export is not shown).
 */
@Suppress("UNCHECKED_CAST")
class ExportLogCardContent(
    private val log: ExportLog,
    private val period: String,
    private val exportDate: String,
    private val kind: Int,
) : b5.o_2<Any?, Any?, Any?, Any?> {
    /**
     * The scope argument is not read, and the incoming change flags are not forwarded: the content
     * is always called with 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Card() }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }

    @Composable
    private fun Card() {
        Column(Modifier.padding(12.dp)) {
            Text("${log.format} — $exportDate", style = MaterialTheme.typography.titleSmall)
            row("Période", period)
            row("Données", "${log.nbObservations} obs. · ${log.nbSessions} sessions · ${log.nbEspeces} espèces")
            // Each optional field is shown only when it is non-null, so a log without a recipient
            // has no "Pour" line.
            log.destinataire?.let { row("Pour", it) }
            log.motif?.let { row("Motif", it) }
            log.operateur?.let { row("Par", it) }
            log.fichierNom?.let { row("Fichier", it) }
        }
    }

    /**
     * Same call shape as the other bridged screens: the current composer is wrapped, and 0 is
     * passed as the change flags.
     */
    @Composable
    private fun row(label: String, value: String) =
        ComposeScreens.LabeledValueRow(label, value, BridgeComposer.wrap(currentComposer), 0)
}
