package habitat

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The habitat edit form's geometry effect (keyed on the geometry editor's result): a WKT handed
 * back by the editor becomes the habitat's geometry, and its type the form's geometry type.
 */
class GeometryResultEffect(
    private val geometryResult: String?,
    private val geometry: M.f0_2<Any?>,
    private val geometryType: M.f0_2<Any?>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        if (!geometryResult.isNullOrBlank()) {
            geometry.setValue(geometryResult)
            wktType(geometryResult)?.let { geometryType.setValue(it) }
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
