/*
 * Renders tag filter chips for one label-count map and two state holders, in one of two modes
 * chosen by which public constructor was used. Mode 0 emits a leading chip that is selected while
 * filterState is null and that uses a cached clear action. It then emits one chip per label, taken
 * in ascending key order, each with a cached select action built from that key. The other mode
 * only wraps a TagChipsRow in a K_2.a call with 6f and 4f spacing values. Both modes return early
 * when the change flags and C() allow a skip.
 */
package app.ui.habitat2

import J.E0_2
import M.f0_2
import M4.G
import app.draft.SurveyVocabulary
import app.ui.actions.Function0Clear
import app.ui.filter.TagChipsRow
import app.survey.ui.HabitatScreenContent
import app.ui.habitat.SiteScreenContent
import java.util.LinkedHashMap
import java.util.TreeMap
import u.K_2
import u.S_2

class TagFilterContent private constructor(
    val labelCounts: LinkedHashMap<*, *>,
    val filterState: f0_2<Any?>,
    val selectedState: f0_2<Any?>,
    val kind: Int
) : b5.o_2<Any?, Any?, Any?, Any?> {
    /**
     * The two public constructors differ only in argument order: putting the state holders first
     * selects kind 1 and putting the map first selects kind 0. The differing parameter types keep
     * overload resolution unambiguous.
     */
    constructor(
        filterState: f0_2<Any?>,
        selectedState: f0_2<Any?>,
        labelCounts: LinkedHashMap<*, *>
    ) : this(labelCounts, filterState, selectedState, 1)

    constructor(
        labelCounts: LinkedHashMap<*, *>,
        filterState: f0_2<Any?>,
        selectedState: f0_2<Any?>
    ) : this(labelCounts, filterState, selectedState, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val rowScope = p1 as S_2
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                // The method returns immediately only when changed masked with 0x11 equals 16 and
                // C() is true. For example, changed = 16 can skip, while changed = 17 always
                // renders.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as M.q_2
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return G.a
                    }
                }
                // "All" chip: selected when no filter is set
                val isSelected: Boolean = this.filterState.getValue() == null
                val composerImpl = composer as M.q_2
                composerImpl.V(-185875020)
                var clearAction: Any? = composerImpl.L()
                val empty = M.l_2.a
                // The clear action is built once, when L() yields the M.l_2.a marker, with no g()
                // check, because filterState is a fixed field of this instance.
                if (clearAction === empty) {
                    clearAction = Function0Clear(19, this.filterState)
                    composerImpl.f0(clearAction)
                }
                val onClear = clearAction as b5.a_2<Any?>
                composerImpl.q(false)
                E0_2.c(
                    isSelected, onClear, U.b_2.c(
                        -474510412,
                        HabitatScreenContent(22, this.selectedState), composerImpl
                    ), null, false, null, null,
                    null, null, null,
                    null, null, composerImpl, 432, 0, 4088
                )

                // One chip per label, sorted by key
                for (MutableEntry in TreeMap<Any?, Any?>(this.labelCounts).entries) {
                    val key = MutableEntry.key as String
                    // A missing count is allowed because the value is cast to Int?.
                    val count = MutableEntry.value as Int?
                    val emoji: String =
                        SurveyVocabulary.emojis.get(key) as String?
                            ?: "\ud83d\udccd"
                    // Selection is plain equality with the stored filter value, so at most one
                    // label chip is selected at a time. While the filter is null, only the leading
                    // chip is selected.
                    val isSelected: Boolean = this.filterState.getValue() == key
                    composerImpl.V(902964919)
                    val keyChanged: Boolean = composerImpl.g(key)
                    var selectAction: Any? = composerImpl.L()
                    // A new select action is stored whenever g(key) reports a change, so each
                    // chip's action always carries its own key.
                    if (keyChanged || selectAction === empty) {
                        selectAction = Function0Select(key, this.filterState, 7)
                        composerImpl.f0(selectAction)
                    }
                    val onSelect = selectAction as b5.a_2<Any?>
                    composerImpl.q(false)
                    E0_2.c(
                        isSelected, onSelect, U.b_2.c(
                            -1708656113,
                            SiteScreenContent(emoji, 8, count), composerImpl
                        ), null, false, null, null,
                        null, null, null,
                        null, null, composerImpl, 384, 0, 4088
                    )
                }
                return G.a
            }
            else -> {
                val itemScope = p1 as v.d
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as M.q_2
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return G.a
                    }
                }
                // Mode 1 hands all three fields to TagChipsRow and adds no chips of its own.
                K_2.a(
                    null, u.j_2(6f), u.j_2(4f), 0, 0, null,
                    U.b_2.c(905826174, TagChipsRow(this.filterState, this.selectedState, this.labelCounts), composer),
                    composer, 1573296, 57
                )
                return G.a
            }
        }
    }
}
