package app.ui.export

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.PointProtocole

// variant 0 toggles the point in a set of selected ids, any other value toggles a single selected id
class PointSelectionToggle(
    private val point: PointProtocole,
    private val selection: MutableState<Any?>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke(): Unit = when (variant) {
        0 -> {
            // Variant 0 needs the state to hold a non-null Set; sets are replaced, not mutated, so
            // each click writes a new value.
            val current = selection.value as Set<String>
            selection.value = if (current.contains(point.id)) {
                (selection.value as Set<String>) - point.id
            } else {
                (selection.value as Set<String>) + point.id
            }
        }
        else -> {
            // The nullable cast lets this start from null; a click on the selected point clears
            // it.
            val current = selection.value as String?
            selection.value = if (current == point.id) null else point.id
        }
    }
}
