// Stand-in for R8's name of androidx.compose.animation.AnimatedVisibilityScope (the receiver AnimatedVisibility hands its content): the real type.
package n

typealias r_2 = androidx.compose.animation.AnimatedVisibilityScope
