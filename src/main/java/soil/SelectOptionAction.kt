package soil

/** Click on one option of a selector (kind 3 the feedback type, kind 4 its severity): hands the option's key on. */
class SelectOptionAction(
    private val kind: Int,
    private val key: String,
    private val onSelected: b5.k_2<Any?, Any?>?,
) : b5.a_2<Any?> {
    override fun invoke(): Any? {
        onSelected?.invoke(key)
        return M4.G.a
    }
}
