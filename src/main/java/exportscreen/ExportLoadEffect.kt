package exportscreen

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.ui.export.SiteLoaderLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The export screen's load effect (keyed on the site): fills the site's name, its project id and
 * name, the active protocols, the site's compensation measures, protocol points and species groups
 * (SiteLoaderLauncher).
 */
@Suppress("UNCHECKED_CAST")
class ExportLoadEffect(
    private val container: DatabaseHolder,
    private val siteId: String,
    private val siteNom: M.f0_2<*>,
    private val siteProjetId: M.f0_2<*>,
    private val projetNom: M.f0_2<*>,
    private val protocoles: M.f0_2<*>,
    private val mesures: M.f0_2<*>,
    private val points: M.f0_2<*>,
    private val groupes: M.f0_2<*>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        SiteLoaderLauncher(
            container, siteId, siteNom as MutableState<String>, siteProjetId as MutableState<String>,
            projetNom as MutableState<String>, protocoles as MutableState<List<com.jalvedex.app.data.local.entity.Protocole>>,
            mesures as MutableState<List<com.jalvedex.app.data.local.entity.MesureCompensatoire>>,
            points as MutableState<List<com.jalvedex.app.data.local.entity.PointProtocole>>,
            groupes as MutableState<List<String>>,
        )
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
