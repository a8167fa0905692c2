package app.photos

import androidx.compose.runtime.MutableState

/** Opens or closes a search field's result list (HabitatSearchField's isExpanded), as its search and dismiss steps do. */
fun setExpandedState(state: MutableState<Boolean>, expanded: Boolean) {
    state.value = expanded
}
