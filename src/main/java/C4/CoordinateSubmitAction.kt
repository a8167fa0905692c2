package C4

/**
 * "Pointer sur carte" of the plate form (kind 5): hands the form's current latitude and longitude
 * to the screen's locate callback.
 */
class CoordinateSubmitAction(
    @JvmField val onLocate: Function2<*, *, *>,
    @JvmField val latitude: M.f0_2<*>,
    @JvmField val longitude: M.f0_2<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onLocate as (Any?, Any?) -> Any?).invoke(latitude.value, longitude.value)
    }
}
