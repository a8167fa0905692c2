/*
 * Loads the synthesis for one site code with a database call on the IO dispatcher. It then stores
 * the result and clears the loading flag back on the caller's coroutine context.
 */
package app.site

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultLoader(
    private val resultState: MutableState<SiteSyntheseData?>,
    private val loadingState: MutableState<Boolean>,
    private val repository: DatabaseHolder,
    private val code: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { repository.getSynthese(code) }
        resultState.value = result
        loadingState.value = false
    }
}
