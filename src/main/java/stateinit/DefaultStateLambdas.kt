package stateinit

import app.export.ExportFormat

/** The starting value of a saved state; kind 29 is the export screen's format, the first ExportFormat (SINP). */
class DefaultStateLambdas(private val kind: Int) : b5.a_2<Any?> {
    override fun invoke(): Any? = M.d.P(ExportFormat.entries.first(), M.X_2.s)
}
