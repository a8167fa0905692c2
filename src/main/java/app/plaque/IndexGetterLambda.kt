package app.plaque

class IndexGetterLambda(
    val items: List<*>,
    val kind: Int
) : Function1<Any?, Any?> {

    // Only reads the item at the given index; the result is discarded
    override fun invoke(param: Any?): Any? {
        // Both kinds behave alike. A non-Number param throws ClassCastException before any lookup.
        return when (kind) {
            0 -> {
                items[(param as Number).toInt()]
                null
            }
            else -> {
                items[(param as Number).toInt()]
                null
            }
        }
    }
}
