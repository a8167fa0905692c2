package app.forms

import app.derogation.LabelText

/** Label of the form's action button (DerogationContentLambda kind 3). */
object FormSingletons {
    @JvmField val buttonLabel = LabelText("Enregistrer")
}

/** Species type chip: kind 29 selects "ANIMALE" in [state]. */
class SelectLambda(@JvmField val kind: Int, @JvmField val state: M.f0_2<Any?>) : b5.a_2<Any?> {
    override fun invoke(): Any? {
        state.value = com.jalvedex.app.data.local.entity.MesureEspeceDerogee.TYPE_ANIMALE
        return M4.G.a
    }
}
