package app.observation.ui

/* The observation form's switches as SurveyFormBinder restores them from a draft. */

fun setAbsence(state: M.f0_2<Any?>, value: Boolean) {
    state.setValue(value)
}

fun setRoadMortality(state: M.f0_2<Any?>, value: Boolean) {
    state.setValue(value)
}
