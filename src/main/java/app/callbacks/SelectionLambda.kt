package app.callbacks

import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import java.util.UUID

/**
 * Kind 7: a species picked for the measure [mesureId] joins the derogated species in [listState],
 * with the type selected in [typeState]; a species already in the list is not added twice.
 */
class SelectionLambda(
    @JvmField val kind: Int,
    @JvmField val listState: M.f0_2<Any?>,
    @JvmField val typeState: M.f0_2<Any?>,
    @JvmField val mesureId: String?,
) : b5.k_2<Any?, Any?> {
    override fun invoke(picked: Any?): Any? {
        val espece = picked as EspeceRef
        val list = listState.value as List<*>
        if (list.none { (it as MesureEspeceDerogee).cdNom == espece.cdNom }) {
            val type = (typeState.value as String?)?.takeIf { it.isNotBlank() } ?: MesureEspeceDerogee.TYPE_ANIMALE
            listState.value = list + MesureEspeceDerogee(UUID.randomUUID().toString(), mesureId ?: "", espece.cdNom, espece.displayName, type)
        }
        return M4.G.a
    }
}
