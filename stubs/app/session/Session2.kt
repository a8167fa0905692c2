// Stand-in for a descriptive alias of androidx.compose.animation.core.Transition (the crossfade transition whose
// entries app.compose.TabIndicatorContent fades); Java's ScopeDisposer (stop()/controller) is not covered.
package app.session

typealias Session2 = androidx.compose.animation.core.Transition<Any?>
