// Stand-in for R8's name of androidx.compose.animation.core.AnimationSpec, as the animation spec of a scroll by a Float (animateScrollBy's): the real type.
package o

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>
