package app.species.ui2

/** The species picker's state setter that SpeciesStateUpdater (mode 0) clears the validated flag with. */
object SpeciesPicker {
    @JvmStatic
    fun setBooleanState(state: M.f0_2<Any?>, value: Boolean) {
        state.setValue(value)
    }
}
