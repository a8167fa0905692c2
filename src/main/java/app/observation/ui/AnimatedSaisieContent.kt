/*
 * Wraps a long list of captured screen states, flags and services into one function object. Given
 * an AnimatedVisibilityScope, a Composer and an Int, its invoke builds a single ScreenResetAction
 * click handler and hands it to J.H2_2.j together with Setting.buttonContent. The handler is
 * cached in the composer's remembered slot inside a replace group. It is reused across
 * recompositions until the equality or identity checks over the captured inputs report a change.
 * The states are only compared and forwarded here and never written, so what a click does is
 * decided by ScreenResetAction.
 */
package app.observation.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor value is held as a read-only reference that invoke both compares and forwards
 * to ScreenResetAction, so any new field must be added in both places or the cache goes stale.
 * Implementing the function type lets an instance be passed wherever a (AnimatedVisibilityScope,
 * Composer, Int) -> Unit is expected.
 */
internal class AnimatedSaisieContent(
    private val coroutineScope: CoroutineScope,
    private val floatA: M.c0_2,
    private val floatB: M.c0_2,
    private val floatC: M.c0_2,
    private val floatD: M.c0_2,
    private val floatE: M.c0_2,
    private val itemListState: M.d0_2,
    private val listState: M.d0_2,
    private val titleState: MutableState<Any?>,
    private val dateState: MutableState<Any?>,
    private val scanState: MutableState<Any?>,
    private val countState: MutableState<Any?>,
    private val sessionState: MutableState<Any?>,
    private val quantityState: MutableState<Any?>,
    private val focusState: MutableState<Any?>,
    private val startTimeState: MutableState<Any?>,
    private val endTimeState: MutableState<Any?>,
    private val reasonState: MutableState<Any?>,
    private val noteState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val articleState: MutableState<Any?>,
    private val labelState: MutableState<Any?>,
    private val unitState: MutableState<Any?>,
    private val priceState: MutableState<Any?>,
    private val barcodeState: MutableState<Any?>,
    private val skuState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val locationState: MutableState<Any?>,
    private val lotState: MutableState<Any?>,
    private val packageState: MutableState<Any?>,
    private val weightState: MutableState<Any?>,
    private val volumeState: MutableState<Any?>,
    private val colorState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val brandState: MutableState<Any?>,
    private val supplierState: MutableState<Any?>,
    private val warningState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val remarkState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val summaryState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val groupState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val cursorState: MutableState<Any?>,
    private val rowState: MutableState<Any?>,
    private val columnState: MutableState<Any?>,
    private val tabState: MutableState<Any?>,
    private val badgeState: MutableState<Any?>,
    private val iconState: MutableState<Any?>,
    private val colorStateAlt: MutableState<Any?>,
    private val textStyleState: MutableState<Any?>,
    private val extraStateA: MutableState<Any?>,
    private val extraStateB: MutableState<Any?>,
    private val extraStateC: MutableState<Any?>,
    private val extraStateD: MutableState<Any?>,
    private val extraStateE: MutableState<Any?>,
    private val extraStateF: MutableState<Any?>,
    private val extraStateG: MutableState<Any?>,
    private val extraStateH: MutableState<Any?>,
    private val extraStateI: MutableState<Any?>,
    private val extraStateJ: MutableState<Any?>,
    private val extraStateK: MutableState<Any?>,
    private val extraStateL: MutableState<Any?>,
    private val extraStateM: MutableState<Any?>,
    private val extraStateN: MutableState<Any?>,
    private val extraStateO: MutableState<Any?>,
    private val extraStateP: MutableState<Any?>,
    private val extraStateQ: MutableState<Any?>,
    private val footerState: MutableState<Any?>,
    private val headerState: MutableState<Any?>,
    private val database: DatabaseHolder,
    private val context: Context,
    private val inventoryId: String,
    private val title: String,
    private val absenceList: List<Any?>,
    private val isOpen: Boolean,
    private val isEditable: Boolean,
    private val isLocked: Boolean,
    private val isCounted: Boolean,
    private val isReadOnly: Boolean,
    private val isExpanded: Boolean,
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val isBusy: Boolean
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    // Runs on every composition pass of the enclosing content. The composer calls below must
    // happen in the same order each time, because the composer matches groups and remembered slots
    // by position.
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, composition: Int) {
        // Opens a group with a fixed key so the remembered slot read below is found at the same
        // place on every pass. endReplaceGroup must be reached before composer calls outside this
        // block.
        composer.startReplaceGroup(-747936349)
        // The click action is rebuilt only when one of its captured values changes
        val invalid = composer.changed(titleState) or composer.changed(dateState) or composer.changed(scanState) or
            // The or operator, unlike ||, evaluates every operand, so each changed call runs on
            // every pass. Each call compares its argument with the value it stored last time and
            // then stores the new one. Skipping some calls would leave stale slots and shift the
            // later comparisons.
            composer.changed(countState) or composer.changedInstance(coroutineScope) or
            composer.changed(sessionState) or composer.changed(quantityState) or composer.changed(focusState) or
            // changed compares by equals. changedInstance, used for the database here and for the
            // coroutine scope, context and absence list elsewhere, compares by reference, so a new
            // but equal list still counts as a change.
            composer.changedInstance(database) or composer.changed(inventoryId) or composer.changed(isOpen) or
            composer.changed(startTimeState) or composer.changed(endTimeState) or
            composer.changedInstance(context) or composer.changed(isEditable) or composer.changed(reasonState) or
            composer.changed(noteState) or composer.changed(itemListState) or composer.changed(isLocked) or
            composer.changed(statusState) or composer.changed(articleState) or composer.changed(labelState) or
            composer.changed(unitState) or composer.changed(priceState) or composer.changed(barcodeState) or
            composer.changed(skuState) or composer.changed(categoryState) or composer.changed(locationState) or
            composer.changed(lotState) or composer.changed(packageState) or composer.changed(weightState) or
            composer.changed(volumeState) or composer.changed(colorState) or composer.changed(sizeState) or
            composer.changed(brandState) or composer.changed(supplierState) or composer.changed(isCounted) or
            composer.changed(warningState) or composer.changed(errorState) or composer.changed(remarkState) or
            composer.changed(hintState) or composer.changed(resultState) or composer.changed(isReadOnly) or
            composer.changed(summaryState) or composer.changed(detailState) or
            composer.changed(selectionState) or composer.changed(filterState) or composer.changed(sortState) or
            composer.changed(groupState) or composer.changed(isExpanded) or composer.changed(pageState) or
            composer.changed(cursorState) or composer.changed(rowState) or composer.changed(columnState) or
            composer.changed(tabState) or composer.changed(isVisible) or composer.changed(badgeState) or
            composer.changed(iconState) or composer.changed(colorStateAlt) or
            composer.changed(textStyleState) or composer.changed(isEnabled) or composer.changed(floatA) or
            composer.changed(floatB) or composer.changed(floatC) or composer.changed(floatD) or
            composer.changed(floatE) or composer.changedInstance(absenceList) or
            composer.changed(extraStateA) or composer.changed(extraStateB) or composer.changed(extraStateC) or
            composer.changed(extraStateD) or composer.changed(extraStateE) or composer.changed(extraStateF) or
            composer.changed(isBusy) or composer.changed(extraStateG) or composer.changed(extraStateH) or
            composer.changed(extraStateI) or composer.changed(extraStateJ) or composer.changed(extraStateK) or
            composer.changed(extraStateL) or composer.changed(extraStateM) or composer.changed(extraStateN) or
            // The order of these checks must stay stable across passes. Any value added to
            // ScreenResetAction's arguments also needs its own check, or the remembered action
            // keeps the old value.
            composer.changed(extraStateO) or composer.changed(listState) or composer.changed(title) or
            composer.changed(extraStateP) or composer.changed(extraStateQ) or composer.changed(footerState) or
            composer.changed(headerState)
        // On the first pass in this group the slot holds Composer.Empty, which the test below
        // treats as a cache miss.
        var remembered = composer.rememberedValue()
        // On the first composition, remembered is Empty, so an action is built. On a later pass
        // where every state object, flag and string compares equal and each instance-compared
        // argument is the same reference, invalid is false and the stored action is reused. If
        // only isBusy flips, invalid is true and a new action replaces it.
        if (invalid || remembered === Composer.Empty) {
            // Arguments are positional, so they follow ScreenResetAction's parameter list, not
            // this class's field order. Here headerState comes before footerState and title before
            // inventoryId, unlike the constructor above.
            val action = ScreenResetAction(
                coroutineScope,
                floatA,
                floatB,
                floatC,
                floatD,
                floatE,
                itemListState,
                listState,
                titleState,
                dateState,
                scanState,
                countState,
                sessionState,
                quantityState,
                focusState,
                startTimeState,
                endTimeState,
                reasonState,
                noteState,
                statusState,
                articleState,
                labelState,
                unitState,
                priceState,
                barcodeState,
                skuState,
                categoryState,
                locationState,
                lotState,
                packageState,
                weightState,
                volumeState,
                colorState,
                sizeState,
                brandState,
                supplierState,
                warningState,
                errorState,
                remarkState,
                hintState,
                resultState,
                summaryState,
                detailState,
                selectionState,
                filterState,
                sortState,
                groupState,
                pageState,
                cursorState,
                rowState,
                columnState,
                tabState,
                badgeState,
                iconState,
                colorStateAlt,
                textStyleState,
                extraStateA,
                extraStateB,
                extraStateC,
                extraStateD,
                extraStateE,
                extraStateF,
                extraStateG,
                extraStateH,
                extraStateI,
                extraStateJ,
                extraStateK,
                extraStateL,
                extraStateM,
                extraStateN,
                extraStateO,
                extraStateP,
                extraStateQ,
                headerState,
                footerState,
                database,
                context,
                title,
                inventoryId,
                absenceList,
                isOpen,
                isEditable,
                isLocked,
                isCounted,
                isReadOnly,
                isExpanded,
                isVisible,
                isEnabled,
                isBusy
            )
            // Storing the new action lets the next pass compare against it and reuse it when
            // nothing changed.
            composer.updateRememberedValue(action)
            remembered = action
        }
        // This is an unchecked cast: the stored value must be a () -> Unit, so ScreenResetAction
        // has to implement that type or this line throws ClassCastException at runtime.
        val onClick = remembered as () -> Unit
        // Closes the group opened above, after the remember step and before the UI call.
        composer.endReplaceGroup()
        val fillMaxSize = androidx.compose.foundation.layout.c_2.a
        val expanded = J.O_2.a
        // This composition local is consumed twice in the call below. Each time it is cast to
        // J.N0_2 and its j field is read, once for J.O_2.g and once for app.ui.comptage.X_2.a with
        // 1.
        val localColorScheme = J.P0_2.a
        // Receives the cached onClick, so a click runs ScreenResetAction. fillMaxSize, false, the
        // two color values and Setting.buttonContent are passed alongside, with null in the
        // remaining positions.
        J.H2_2.j(
            onClick,
            fillMaxSize,
            false,
            null,
            J.O_2.g((composer.consume(localColorScheme) as J.N0_2).j, composer),
            null,
            app.ui.comptage.X_2.a((composer.consume(localColorScheme) as J.N0_2).j, 1),
            null,
            null,
            Setting.buttonContent,
            composer,
            805306416,
            428
        )
    }
}
