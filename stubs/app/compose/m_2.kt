// Stand-in for R8's name of androidx.compose.animation.AnimatedContentTransitionScope, relocated into this package by R8:
// the receiver of an AnimatedContent transitionSpec (real Compose hands the real scope in).
package app.compose

import androidx.compose.animation.AnimatedContentTransitionScope

typealias m_2 = AnimatedContentTransitionScope<*>
