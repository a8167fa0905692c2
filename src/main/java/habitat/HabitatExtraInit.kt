package habitat

/** The starting value of the habitat edit form's geometry type (kind 0): a polygon, the editor's default shape. */
class HabitatExtraInit(private val kind: Int) : b5.a_2<Any?> {
    override fun invoke(): Any? = M.d.P("POLYGON", M.X_2.s)
}
