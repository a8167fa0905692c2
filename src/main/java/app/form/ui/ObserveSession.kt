package app.form.ui

import kotlinx.coroutines.CoroutineScope
import app.data.DatabaseHolder

// Runs the current sync repository, if any; the result is ignored
fun syncNow(holder: DatabaseHolder?): suspend CoroutineScope.() -> Unit = {
    holder?.syncRepository?.value?.sync()
}
