// Stand-in for R8's name of kotlin.collections.first (an extension imported as N4.H0, like N4.q_2.H0): the real first().
package N4

fun <T> Iterable<T>.H0(): T = first()
