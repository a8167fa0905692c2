package app.ui.mesure

import M.f0_2

import com.jalvedex.app.data.local.entity.MesureEspeceDerogee

class DerogeeRemover(
    val mode: Int,
    val state: f0_2<Any?>,
    val measure: MesureEspeceDerogee,
) : Function0<Unit> {
    /**
     * Both branches call removeMeasure, so mode never changes the result.
     */
    override fun invoke() {
        when (mode) {
            0 -> removeMeasure()
            else -> removeMeasure()
        }
    }

    // Keeps every entry whose id differs from the captured measure's id.
    private fun removeMeasure() {
        // Every entry sharing the id is dropped, duplicates included, and a new list is assigned.
        // An empty list stays empty.
        state.value = (state.value as List<*>).filter { (it as MesureEspeceDerogee).id != measure.id }
    }
}
