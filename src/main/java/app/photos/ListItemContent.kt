/*
 * Renders one row of a lazy list. invoke takes the item scope, the row index, a composer and
 * incoming change flags, then casts items at that index to Photo, HabitatRef or
 * MesureCompensatoire according to kind and draws the matching card. Click handlers are built from
 * source, handler, onSelect and onAction. The value from composer.L() is reused unless an input
 * check reports a change or it is the M.l_2.a value; in that case a new action object is built and
 * passed to f0. What source and handler must hold depends on kind.
 */
package app.photos

import J.H2_2
import app.actions.DaoAction
import app.gallery.PhotoCard
import app.map.screens.CompensationMeasureCard
import app.selection.SelectionAction
import app.branedor.MeasureActionLambda
import app.ui.mesure.MultiStepAction
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.Photo
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content for photos (kind 0), habitat references (kind 1) and compensation measures (other kinds).
 */
class ListItemContent(
    val items: List<*>,
    val source: Any?,
    val handler: Any?,
    val onSelect: M.f0_2<*>,
    val onAction: M.f0_2<*>,
    val kind: Int
) : Lambda<Unit>(4), Function4<v.d, Int, M.m_2, Int, Unit> {

    /**
     * The arguments are reordered: sessionId becomes source, photosDao becomes handler,
     * photoToDelete becomes onSelect and showDelteConfirm becomes onAction. kind is fixed at 1,
     * and the habitat branch casts handler to FocusManager, which matches photosDao's type.
     */
    constructor(
        photos: List<*>,
        sessionId: Function1<*, *>,
        photoToDelete: M.f0_2<*>,
        photosDao: androidx.compose.ui.focus.FocusManager,
        showDelteConfirm: M.f0_2<*>
    ) : this(
        photos,
        sessionId,
        photosDao,
        photoToDelete,
        showDelteConfirm,
        1
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: v.d, p2: Int, p3: M.m_2, p4: Int) {
        when (kind) {
            0 -> {
                // Change flags for the item scope and index, as the composer expects them
                val flags = if ((p4 and 6) == 0) {
                    (if ((p3 as M.q_2).g(p1)) 4 else 2) or p4
                } else p4
                // Bits 0x30 are filled the same way from e(p2): 32 when it is true, 16 when false,
                // unless p4 already carries either bit.
                val finalFlags = if ((p4 and 0x30) == 0) {
                    flags or (if ((p3 as M.q_2).e(p2)) 32 else 16)
                } else flags

                // Worked numbers: p4 = 0 with g and e both false gives 2 or 16 = 18, and 18 and
                // 0x93 = 18, not 146, so the row is drawn. p4 = 146 keeps its bits, 146 and 0x93 =
                // 146, so the row is drawn only when C() returns false.
                if ((finalFlags and 0x93) != 146 || !(p3 as M.q_2).C()) {
                    // p2 indexes items directly. An index past the end throws
                    // IndexOutOfBoundsException, and a non-Photo element throws
                    // ClassCastException.
                    val item = items[p2] as Photo
                    val composer = p3 as M.q_2
                    // Each V call is later closed by a composer.q(false). The per-lambda groups
                    // close right after their lambda is resolved, and the outer one closes after
                    // the card, so keep the counts equal when editing.
                    composer.V(-784992249)
                    composer.V(-1410793245)
                    val itemChanged = composer.i(item)
                    var existingLambda = composer.L()
                    val empty = M.l_2.a
                    if (itemChanged || existingLambda === empty) {
                        existingLambda = PhotoAction(item, onSelect, onAction, 0)
                        composer.f0(existingLambda)
                    }
                    val newLambda = existingLambda as Function0<Unit>
                    composer.q(false)
                    composer.V(-1410787831)
                    val scope = source as F6.d
                    val scopeChanged = composer.i(scope)
                    val dao = handler as PhotosDao
                    // Kotlin's or does not short-circuit, so i() runs for the scope, the DAO and
                    // the photo on every pass, even after an earlier check reports a change.
                    val lambdaCondition = scopeChanged or composer.i(dao) or composer.i(item)
                    var deleteLambda = composer.L()
                    if (lambdaCondition || deleteLambda === empty) {
                        // Kind 0 needs source to be an F6.d and handler a PhotosDao. The secondary
                        // constructor always sets kind 1, so kind 0 rows come only from the
                        // primary constructor.
                        deleteLambda = DaoAction(scope, dao, item, 1)
                        composer.f0(deleteLambda)
                    }
                    val finalLambda = deleteLambda as Function0<Unit>
                    composer.q(false)
                    PhotoCard(item, newLambda, finalLambda, composer, 0)
                    composer.q(false)
                } else {
                    (p3 as M.q_2).P()
                }
            }
            1 -> {
                val flags = if ((p4 and 6) == 0) {
                    (if ((p3 as M.q_2).g(p1)) 4 else 2) or p4
                } else p4
                val finalFlags = if ((p4 and 0x30) == 0) {
                    flags or (if ((p3 as M.q_2).e(p2)) 32 else 16)
                } else flags

                if ((finalFlags and 0x93) != 146 || !(p3 as M.q_2).C()) {
                    val item = items[p2] as HabitatRef
                    val composer = p3 as M.q_2
                    composer.V(1559018570)
                    composer.V(-503895271)

                    // For habitats, source must be a Function1 and handler a FocusManager. The
                    // callback, the item and onSelect are checked with g, and the focus manager
                    // with i.
                    val changed = composer.g(source as Function1<*, *>) or composer.g(item)
                    val withCondition = changed or composer.g(onSelect) or composer.i(handler as androidx.compose.ui.focus.FocusManager)

                    var newLambda = composer.L()
                    if (withCondition || newLambda === M.l_2.a) {
                        val callback = source as Function1<*, *>
                        val focus = handler as androidx.compose.ui.focus.FocusManager
                        // onAction reaches SelectionAction without being checked, so a change to
                        // onAction alone does not trigger a rebuild.
                        newLambda = SelectionAction(callback, item, focus, onSelect, onAction, 3)
                        composer.f0(newLambda)
                    }
                    val finalLambda = newLambda as Function0<Unit>
                    composer.q(false)
                    HabitatRefComposables.HabitatRefRow(item, finalLambda, composer, 0)
                    H2_2.h(null, 0.5f, 0L, composer, 48, 5)
                    composer.q(false)
                } else {
                    (p3 as M.q_2).P()
                }
            }
            else -> {
                val flags = if ((p4 and 6) == 0) {
                    (if ((p3 as M.q_2).g(p1)) 4 else 2) or p4
                } else p4
                val finalFlags = if ((p4 and 0x30) == 0) {
                    flags or (if ((p3 as M.q_2).e(p2)) 32 else 16)
                } else flags

                if ((finalFlags and 0x93) != 146 || !(p3 as M.q_2).C()) {
                    val item = items[p2] as MesureCompensatoire
                    val composer = p3 as M.q_2
                    composer.V(1892427483)
                    composer.V(338142845)

                    // Here source must be a Function1 and handler a Function2. The first lambda
                    // depends on the callback and the measure, and the second on the measure and
                    // the Function2.
                    val callback = source as Function1<*, *>
                    val condA = composer.g(callback) or composer.i(item)
                    var lambA = composer.L()
                    val empty = M.l_2.a
                    if (condA || lambA === empty) {
                        lambA = MeasureActionLambda(callback, 0, item)
                        composer.f0(lambA)
                    }
                    val finalLamb = lambA as Function0<Unit>
                    composer.q(false)

                    composer.V(338145588)
                    val itemChanged = composer.i(item)
                    val action = handler as Function2<*, *, *>
                    val structuredCondition = itemChanged or composer.g(action)
                    var structuredLambda = composer.L()
                    if (structuredCondition || structuredLambda === empty) {
                        // As in the habitat branch, onSelect and onAction are passed to
                        // MultiStepAction without being checked.
                        val multiStep = MultiStepAction(item, action, onSelect, onAction, 3)
                        composer.f0(multiStep)
                        structuredLambda = multiStep
                    }
                    val finalStructuredLamb = structuredLambda as Function0<Unit>
                    composer.q(false)

                    CompensationMeasureCard(item, finalLamb, finalStructuredLamb, composer, 0)
                    composer.q(false)
                } else {
                    (p3 as M.q_2).P()
                }
            }
        }
    }
}
