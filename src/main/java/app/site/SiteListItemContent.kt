/*
 * Acts as a composable item renderer whose three untyped constructor values are cast to different
 * roles depending on kind. Kinds 0 to 5 read the row from the items list at the Int index and
 * build a remembered click action for a card composable. Any other kind acts as navigation
 * content: item is the AnimatedContentScope and index is the target back-stack entry. A value
 * whose type does not match its kind fails with a ClassCastException during composition.
 */
package app.site

import J.H2_2
import app.ui.station.DispatchedCall
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import app.ui.screens.ScreenHelpers
import app.screens.ibmr.TaxonCardContent
import kotlinx.coroutines.CoroutineScope
import app.observations.BranedorRecord
import observations.TransectRecordItem
import app.photos.PhotoSelectAction
import releve.SpeciesItem
import repository.InventoryRepository
import app.ui.screens2.ComposeScreens
import app.ui.ComposeHelpers
import tasks.ReleveSpeciesAction

// Item content shared by several lists; [kind] selects which item is rendered.
class SiteListItemContent(
    private val items: Any?,
    private val handler: Any?,
    private val selection: Any?,
    private val kind: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(
        item: Any?,
        index: Any?,
    ) {
        // The item parameter is ignored for kinds 0 to 5, and the row is always taken from items.
        when (kind) {
            0 -> {
                val site = (items as List<*>)[index as Int] as Site
                val onOpen = handler as Function1<Site, Unit>
                // Tag 0 binds handler as the open callback for this site, and tag 1 binds
                // selection as the select callback.
                val openAction = remember(onOpen, site) {
                    SiteIdAction(onOpen, site, 0)
                }
                val onSelect = selection as Function1<Site, Unit>
                val selectAction = remember(onSelect, site) {
                    SiteIdAction(onSelect, site, 1)
                }
                ComposeHelpers.SiteCard(
                    site,
                    openAction,
                    selectAction,
                )
            }
            1 -> {
                // No remember is used here, so a new TaxonCardContent is built on every
                // recomposition.
                val ibmrTaxon = (items as List<*>)[index as Int] as ReleveIBMRTaxon
                H2_2.c(
                    modifier = Modifier.fillMaxWidth(),
                    content = TaxonCardContent(
                        handler as F6.d,
                        selection as InventoryRepository,
                        ibmrTaxon,
                    ),
                )
            }
            2 -> {
                val session = (items as List<*>)[index as Int] as Session
                // In this kind the roles are swapped: selection is the callback and handler is the
                // repository.
                val onOpen = selection as Function2<*, *, *>
                val action = remember(onOpen, session) {
                    DispatchedCall(onOpen, 24, session)
                }
                ComposeScreens.SessionCard(
                    session,
                    handler as InventoryRepository,
                    action,
                )
            }
            3 -> {
                val record = (items as List<*>)[index as Int] as BranedorRecord
                val onClick =
                    if (!(handler as MutableState<Boolean>).value) {
                        // The key is only the record, so a new selection callback does not replace
                        // the remembered call.
                        remember(record) {
                            DispatchedCall(selection as W.u_2<Any?>, 25, record)
                        }
                    } else {
                        null
                    }
                TransectRecordItem(
                    record,
                    onClick,
                )
            }
            4 -> {
                val photo = (items as List<*>)[index as Int] as Photo
                // Keyed on the photo alone, the action keeps the first handler and selection
                // holders it saw.
                val action = remember(photo) {
                    PhotoSelectAction(
                        photo,
                        handler as MutableState<*>,
                        selection as MutableState<*>,
                        1,
                    )
                }
                ScreenHelpers.renderPhotoPreview(
                    photo,
                    action,
                )
            }
            5 -> {
                val releveNumeriqueEspece = (items as List<*>)[index as Int] as RelevePhytoEspece
                val scope = handler as CoroutineScope
                val repository = selection as InventoryRepository
                // The numeric 8 is passed unchanged as the action's mode argument.
                val action = remember(scope, repository, releveNumeriqueEspece) {
                    ReleveSpeciesAction(
                        scope,
                        repository,
                        releveNumeriqueEspece,
                        8,
                    )
                }
                SpeciesItem(
                    releveNumeriqueEspece,
                    action,
                )
            }
            else -> {
                val contentScope = item as androidx.compose.animation.AnimatedContentScope
                val target = index as androidx.navigation.NavBackStackEntry?
                val entry: androidx.navigation.NavBackStackEntry?
                if (!(handler as MutableState<Boolean>).value) {
                    val list = (selection as State<List<androidx.navigation.NavBackStackEntry>>).value
                    // This takes the last back-stack entry equal to the target. If the target is
                    // no longer in the stack, the result is null.
                    entry = list.lastOrNull { p0 -> target == p0 }
                } else {
                    entry = target
                }
                // Nothing is drawn when no entry was resolved. This also covers a null target when
                // the flag is true.
                if (entry != null) {
                    app.ui.comptage.X_2.c(
                        entry,
                        items as V.g_2,
                        J.c_2(entry, 20, contentScope),
                    )
                }
            }
        }
    }
}
