package app.form.ui

import kotlinx.coroutines.CoroutineScope
import session.DatabaseHolder

// Runs the current sync repository, if any; the result is ignored
fun syncNow(holder: DatabaseHolder?): suspend CoroutineScope.() -> Unit = {
    holder?.syncRepository?.value?.sync()
}
