// Stand-in for R8's name of NavBackStackEntry.getArguments (k_2.f()): returns the real entry's arguments.
package y1

fun k_2.f(): android.os.Bundle? = arguments
