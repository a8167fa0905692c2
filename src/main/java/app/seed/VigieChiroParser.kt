/*
 * Parses one semicolon-separated line into a ReferentielVigieChiro and appends it to the caller's
 * output list. Each entry gets a fresh random UUID, so parsing the same file again gives different
 * ids.
 */
package app.seed

import android.util.Log
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import java.util.UUID

class VigieChiroParser(
    private val minFields: Int,
    private val output: ArrayList<ReferentielVigieChiro>,
    private val idxCode: Int,
    private val idxLabel: Int,
    private val idxGroup: Int,
    private val idxMin: Int,
    private val idxMax: Int,
    private val idxQuantile: Int
) : (String) -> Unit {
    override fun invoke(line: String) {
        val fields = line.split(';').map { it.trim() }
        // minFields is also the index read for quantile98, so this check makes sure that column
        // exists. For example, minFields 6 needs at least 7 fields.
        if (fields.size <= minFields) return
        try {
            output += ReferentielVigieChiro(
                id = UUID.randomUUID().toString(),
                codeEspece = fields[idxCode],
                nomEspece = fields[idxLabel],
                saison = fields[idxGroup],
                quantile25 = fields[idxMin].toInt(),
                quantile75 = fields[idxMax].toInt(),
                quantile98 = fields[minFields].toInt(),
                confiance = fields.getOrNull(idxQuantile)?.takeIf { it.isNotBlank() }
            )
        } catch (e: NumberFormatException) {
            Log.w("SeedVigieChiroHelper", "Ligne ignorée (quantile invalide): $line")
        }
    }
}
