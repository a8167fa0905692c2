package labels

import J.C4_2

/** A code drawn in its colour (the body of a code badge); kind is the caller's layout number. */
class ColoredTextContent(
    @JvmField val color: Long,
    @JvmField val kind: Int,
    @JvmField val text: String,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as M.m_2
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            // Only the colour is given; every other Text parameter keeps its default.
            C4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066)
        }
        return Unit
    }
}
