package A4

/**
 * Writes a captured position into the form's latitude and longitude states (kind 9: the plate
 * form's "Ma position"); the accuracy handed with it is not kept.
 */
class CoordinateUpdater(
    @JvmField val latitude: M.f0_2<*>,
    @JvmField val longitude: M.f0_2<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lat: Any?, lon: Any?, accuracy: Any?): Any? {
        (latitude as M.f0_2<Any?>).value = lat
        (longitude as M.f0_2<Any?>).value = lon
        return Unit
    }
}
