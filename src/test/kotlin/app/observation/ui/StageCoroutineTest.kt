package app.observation.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StageCoroutineTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun decompiledCoroutineRunsToItsResultUnderRealLaunch() {
        // A tadpole seen in amplexus: larve_tetard outranks amplexus, so the code becomes 4.
        val stages = M.d.P(setOf("larve_tetard"), M.X_2.s)
        val behaviours = M.d.P(setOf("amplexus"), M.X_2.s)
        val code = M.d.P(0, M.X_2.s)
        runBlocking {
            launch(block = StageCoroutine(true, stages, behaviours, code, null) as suspend CoroutineScope.() -> Unit).join()
        }
        assertEquals(4, code.getValue())
    }
}
