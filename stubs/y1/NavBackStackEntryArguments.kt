// Stand-in for R8's name of NavBackStackEntry.getArguments (f()): returns the real entry's arguments.
package y1

fun androidx.navigation.NavBackStackEntry.f(): android.os.Bundle? = arguments
