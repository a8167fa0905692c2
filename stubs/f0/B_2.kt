// Stand-in for R8's name of androidx.compose.ui.graphics.GraphicsContext (a type Kotlin code casts to).
package f0

typealias B_2 = androidx.compose.ui.graphics.GraphicsContext
