/*
 * Wraps the section-creation call as a suspending block that a coroutine scope can launch, holding
 * its arguments until it runs.
 */
package app.branedor

import android.content.Context
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.SectionBranedor
import kotlinx.coroutines.CoroutineScope

/** The quick creation's insert (SectionAction branch 0), launched on the form's scope: createSections. */
class UploadRepository(
    private val database: DatabaseHolder,
    private val sections: ArrayList<SectionBranedor>,
    private val context: Context,
    private val numSections: Int,
    private val lenM: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is unused; createSections gets only the values captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        createSections(database, sections, context, numSections, lenM)
    }
}
