/*
 * Each constructor builds one of three no-argument actions: removing a segment and re-chaining the
 * rest, composing an error message, or toggling a selected index while clearing two text fields.
 * Fields are stored untyped and cast back by mode, so the constructors are the only place where
 * their types are fixed.
 */
package app.survey.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class RemoveItemAction private constructor(
    val mode: Int,
    val px: Int,
    val listState: Any?,
    val adminKeyState: Any?,
    val newTitleState: Any?
) : () -> Any {
    constructor(px: Int, listState: MutableState<*>, adminKeyState: MutableState<*>, newTitleState: MutableState<*>) :
        this(2, px, listState, adminKeyState, newTitleState)

    constructor(adminKeyState: SnapshotStateList<BranedorSegment>, px: Int, newTitleState: BranedorSegment, listState: MutableState<*>) :
        this(0, px, listState, adminKeyState, newTitleState)

    constructor(adminKeyState: String, newTitleState: R6.f_2, px: Int, listState: R6.e_2) :
        this(1, px, listState, adminKeyState, newTitleState)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        when (this.mode) {
            0 -> {
                val list = this.adminKeyState as SnapshotStateList<BranedorSegment>
                // Removing an element shifts the later segments down. For example, removing index
                // 1 from [0–10, 10–25, 25–40] leaves [0–10, 25–40], which the loop turns into
                // [0–10, 10–40]. Ends are never rewritten, so reading the previous segment's end
                // is unaffected by the earlier copy.
                list.removeAt(this.px)
                // Each remaining segment starts where the previous one ends
                list.forEachIndexed { i, segment ->
                    list[i] = segment.copy(start = if (i == 0) 0 else list[i - 1].end)
                }
                val selected = this.listState as MutableState<String?>
                // newTitleState is compared as the removed segment, so a selection that pointed at
                // it is cleared.
                if (selected.value == (this.newTitleState as BranedorSegment).id) {
                    selected.value = null
                }
                return Unit
            }
            1 -> return "Can not interpret the string '" + (this.adminKeyState as String) + "' as " +
                ((this.newTitleState as R6.f_2).a.get(this.px) as R6.c_2).b + ": " + (this.listState as R6.e_2).e()
            else -> {
                val selected = this.listState as MutableState<String>
                // Tapping the selected index again deselects it: a selection of "3" with px 3
                // becomes "", and otherwise px becomes the selection.
                selected.value = if (selected.value == this.px.toString()) "" else this.px.toString()
                (this.adminKeyState as MutableState<String>).value = ""
                (this.newTitleState as MutableState<String>).value = ""
                return Unit
            }
        }
    }
}
