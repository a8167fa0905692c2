/*
 * Upserts the given sections in one DAO batch, then toasts the count and total length lenM ×
 * numSections, so 4 sections of 25 show 100m.
 */
package app.branedor

import android.content.Context
import android.widget.Toast
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.SectionBranedor

suspend fun createSections(
    db: DatabaseHolder,
    sections: ArrayList<SectionBranedor>,
    context: Context,
    numSections: Int,
    lenM: Int
) {

    db.database.sectionsBranedorDao().upsertAll(sections);

    Toast.makeText(context, "$numSections sections créées (${lenM * numSections}m)", Toast.LENGTH_SHORT)
        .show()
}
