// Stand-ins for R8's names of androidx.navigation types that Kotlin code declares or casts to (the values come from
// the real navigation library): k_2 = NavBackStackEntry, B_2 = NavHostController, f_2 = NavArgument,
// e_2 = NamedNavArgument, t_2 = NavDeepLink.
package y1

typealias k_2 = androidx.navigation.NavBackStackEntry
typealias B_2 = androidx.navigation.NavHostController
typealias f_2 = androidx.navigation.NavArgument
typealias e_2 = androidx.navigation.NamedNavArgument
typealias t_2 = androidx.navigation.NavDeepLink
