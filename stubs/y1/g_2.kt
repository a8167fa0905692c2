// Stand-in for R8's name of androidx.navigation.NavArgumentBuilder (the receiver of navArgument { }; the real builder
// is handed in).
package y1

typealias g_2 = androidx.navigation.NavArgumentBuilder
