// Stand-in for R8's names of a translation client's response hand-off: the responses, keyed by request id, go to the target
package translation

import android.util.LongSparseArray

interface TranslationTarget {
    fun onResponses(responses: LongSparseArray<*>)
}

object TranslationResponses {
    fun dispatch(target: TranslationTarget, responses: LongSparseArray<*>) = target.onResponses(responses)
}
