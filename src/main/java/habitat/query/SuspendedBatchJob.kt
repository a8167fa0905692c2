/*
 * Suspending callable object that passes its DAO and category list to ComposeHelpers.replaceAll.
 */
package habitat.query

import app.ui.ComposeHelpers

class SuspendedBatchJob(private val `database`: EspeceRefDaoImpl, private val `categories`: List<*>) {
    suspend operator fun invoke() {
        ComposeHelpers.replaceAll(database, categories)
    }
}
