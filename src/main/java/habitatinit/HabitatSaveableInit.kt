package habitatinit

/**
 * The starting values of the habitat edit form's saved fields (rememberSaveable): 12–28 the text
 * fields (code, name, CORINE, EUNIS, Natura 2000, surface, coverage, conservation state, dynamics,
 * threats, typicality, observer, date, structure, pressures, management, comment: blank), 29 the
 * geometry (none yet).
 */
class HabitatSaveableInit(private val kind: Int) : b5.a_2<Any?> {
    override fun invoke(): Any? = M.d.P(if (kind == 29) null else "", M.X_2.s)
}
