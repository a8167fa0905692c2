package app.ui.mesure

import com.jalvedex.app.data.local.entity.MesureCompensatoire

/** Click actions on a measure; kind 1 hands the measure's id to the callback. */
class MesureActionLambda(@JvmField val callback: Function1<*, *>, @JvmField val mesure: MesureCompensatoire, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (callback as (Any?) -> Any?).invoke(mesure.id)
        return Unit
    }
}
