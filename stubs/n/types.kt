// Stand-in for R8's name of androidx.compose.animation.AnimatedContentScope (i_2), the receiver of navigation-compose
// destination content.
package n

typealias i_2 = androidx.compose.animation.AnimatedContentScope
