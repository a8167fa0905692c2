/*
 * Turns one comma-separated line into an IbmrTaxon and appends it to the list the caller passed
 * in. The instance is itself a (String) -> Unit, so it can be called once per line, and the list
 * grows in call order.
 */
package app.seed

import android.util.Log
import com.jalvedex.app.data.local.entity.IbmrTaxon

// Lambda : Parse une ligne CSV (1 ligne = 1 taxon IBMR)
class IbmrTaxonParser(
    private val valueIndex: Int,
    private val countIndex: Int,
    private val taxons: ArrayList<IbmrTaxon>,
    private val codeIndex: Int,
    private val nameIndex: Int,
    private val parentIndex: Int,
    private val presentIndex: Int,
    private val typoIndex: Int,
    private val descIndex: Int
) : (String) -> Unit {
    override fun invoke(line: String) {
        val fields = line.split(',').map { it.trim() }
        // Rows with too few fields are dropped silently: with valueIndex 3 and countIndex 4, a
        // 4-field row (indices 0 to 3) fails this check and is skipped.
        if (fields.size <= maxOf(valueIndex, countIndex)) return // Ligne incomplète
        // A bad csi or ei value skips the row with a warning. A bad cdNom only becomes null, and
        // detLaboRecommande is true only for "oui" in any letter case.
        try {
            taxons.add(
                IbmrTaxon(
                    cdNom = fields.getOrNull(codeIndex)?.toIntOrNull(),
                    nomTaxon = fields[nameIndex],
                    groupe = fields.getOrNull(parentIndex) ?: "",
                    csi = fields[valueIndex].toFloat(),
                    ei = fields[countIndex].toInt(),
                    detLaboRecommande = fields.getOrNull(presentIndex)?.equals("oui", true) ?: false,
                    note = fields.getOrNull(typoIndex)?.takeIf { it.isNotBlank() },
                    source = fields.getOrNull(descIndex)?.takeIf { it.isNotBlank() }
                )
            )
        } catch (e: NumberFormatException) {
            Log.w("SeedIBMR", "Ligne ignorée (valeur invalide): $line")
        }
    }
}
