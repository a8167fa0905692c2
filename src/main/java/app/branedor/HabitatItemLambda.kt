/*
 * Supplies the per-item content for two lazy lists, chosen by kind: kind 0 draws a row for one
 * species with two counts and three callbacks, and every other kind draws a selectable chip for
 * one habitat type string. Both branches unpack the four untyped arguments the same way, build a
 * change mask from them, and may return before reading items at all. Each callback is rebuilt only
 * when its inputs change, and is stored through f0 inside a V … q(false) pair, so those pairs must
 * stay balanced when code is moved.
 */
package app.branedor

import J.B1_2
import J.E0_2
import J.N0_2
import J.P0_2
import app.ui.callbacks.StateActionLambda
import app.ui.content.ChipLabelContent
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlin.jvm.internal.Lambda

/**
 * Item content for the lazy lists of the branedor screens; [kind] selects the list.
 */
@Suppress("UNCHECKED_CAST")
class HabitatItemLambda(
    val items: List<*>,
    val captured: Any?,
    val kind: Int
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The four arguments are cast to an item scope, an Int index, a composer and an Int of change
     * flags, and a wrong type throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val result = Unit
        // Compared by identity with what L returns: a match forces a fresh callback to be built,
        // just as a change reported by g does.
        val empty = M.l_2.a
        val captured = this.captured
        val items = this.items
        return when (kind) {
            0 -> {
                val itemScope = p1 as v.d
                val index = (p2 as Number).toInt()
                val composer = p3 as M.m_2
                val changed = (p4 as Number).toInt()
                // When bits 6 of changed are clear, 4 or 2 is added depending on g(itemScope). For
                // example, changed = 128 with g false gives dirty = 130.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as M.q_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Skips the item when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as M.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    // Worked example: changed = 128, g false and e false give 2 | 16 | 128 = 146,
                    // and 146 and 0x93 is 146, so C decides whether to skip. With changed = 0 the
                    // masked value is 18, and the row is always drawn.
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return result
                    }
                }
                // Kind 0 requires items of Map.Entry with a String key and a Pair of Numbers. The
                // index must lie inside items, or the call throws.
                val entry = items[index] as Map.Entry<*, *>
                val impl = composer as M.q_2
                // This V is closed by the final q(false) after render. The three inner V calls are
                // each closed before render.
                impl.V(1006456039)
                val key = entry.key as String
                val counts = entry.value as Pair<*, *>
                val firstCount = (counts.first as Number).toInt()
                val secondCount = (counts.second as Number).toInt()
                impl.V(309567615)
                val regroupes = captured as W.x_2<Any?, Any?>
                // The non-short-circuit or calls g on all three inputs every time, so each of them
                // is checked even when an earlier one already reports a change.
                val firstChanged = impl.g(regroupes) or impl.g(key) or impl.g(counts)
                var firstCallback = impl.L()
                if (firstChanged || firstCallback === empty) {
                    firstCallback = CountChangeLambda(regroupes, key, counts, 0)
                    impl.f0(firstCallback)
                }
                val onFirstChange = firstCallback as (Any?) -> Any?
                impl.q(false)
                impl.V(309573470)
                val secondChanged = impl.g(regroupes) or impl.g(key) or impl.g(counts)
                var secondCallback = impl.L()
                if (secondChanged || secondCallback === empty) {
                    secondCallback = CountChangeLambda(regroupes, key, counts, 1)
                    impl.f0(secondCallback)
                }
                val onSecondChange = secondCallback as (Any?) -> Any?
                impl.q(false)
                impl.V(309578942)
                // The remove callback depends only on regroupes and key, so a change in counts
                // alone keeps the stored one.
                val removeChanged = impl.g(regroupes) or impl.g(key)
                var removeCallback = impl.L()
                if (removeChanged || removeCallback === empty) {
                    removeCallback = StateActionLambda(regroupes, 1, key)
                    impl.f0(removeCallback)
                }
                val onRemove = removeCallback as () -> Unit
                impl.q(false)
                // The trailing 0 is passed as the change flags for render.
                SpeciesCountRow.render(key, firstCount, secondCount, onFirstChange, onSecondChange, onRemove, impl, 0)
                impl.q(false)
                result
            }
            else -> {
                val itemScope = p1 as v.d
                val index = (p2 as Number).toInt()
                val composer = p3 as M.m_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as M.q_2).g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Skips the item when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as M.q_2).e(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return result
                    }
                }
                // Every kind other than 0 lands here, and it expects String items.
                val typo = items[index] as String
                val impl = composer as M.q_2
                impl.V(-34196712)
                val companion = HabitatRef.Companion
                // A type with no emoji entry gets an empty string instead of null.
                var emoji = companion.TYPO_EMOJI.get(typo) as String?
                if (emoji == null) {
                    emoji = ""
                }
                // A null label falls back to the raw type string when the chip label is built.
                val label = companion.TYPO_LABELS.get(typo) as String?
                val selectedState: M.d1_2<*> = captured as M.f0_2<Any?>
                // A null state value matches no type, so then no chip is selected.
                val selected = (selectedState.value as String?) == typo
                val chipHeight = B1_2.a
                val colorSchemeLocal: M.e1_2<*> = P0_2.a
                val colors = B1_2.a((impl.l(colorSchemeLocal) as N0_2).c, (impl.l(colorSchemeLocal) as N0_2).d, impl, 3455)
                val modifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 32f)
                impl.V(-1248022174)
                // Only a change of typo rebuilds the click callback. The state object is captured
                // once, and its value is read when the callback runs.
                val typoChanged = impl.g(typo)
                var clickCallback = impl.L()
                if (typoChanged || clickCallback === empty) {
                    clickCallback = StateActionLambda(typo, 9, selectedState)
                    impl.f0(clickCallback)
                }
                val onClick = clickCallback as () -> Unit
                impl.q(false)
                // The selection flag, the click callback, the emoji and label content, the 32f
                // modifier and the colors are handed to E0_2.c along with fixed flag arguments.
                E0_2.c(
                    selected, onClick, U.b_2.c(-19190497, ChipLabelContent(emoji, label ?: typo, 0), impl), modifier, false, null, null, null, colors,
                    null, null, null, impl, 3456, 0, 3824
                )
                impl.q(false)
                result
            }
        }
    }
}
