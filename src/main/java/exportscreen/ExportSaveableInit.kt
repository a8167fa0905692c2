package exportscreen

/**
 * The starting values of the export screen's saved fields: 0–2 the recipient, motive and remarks
 * (blank), 3 whether the export history is shown, 4–6 the period's start, end and year (blank),
 * 7 the compensation measure the export is narrowed to (none), 8 whether sessions still in
 * progress are included, 9 whether observations already exported are left out.
 */
class ExportSaveableInit(private val kind: Int) : b5.a_2<Any?> {
    override fun invoke(): Any? = when (kind) {
        3, 8, 9 -> M.d.P(false, M.X_2.s)
        7 -> M.d.P(null, M.X_2.s)
        else -> M.d.P("", M.X_2.s)
    }
}
