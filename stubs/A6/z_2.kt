// Stand-in for R8's name of kotlinx.coroutines.CoroutineDispatcher (the type a context key's safe cast checks):
// the real class.
package A6

typealias z_2 = kotlinx.coroutines.CoroutineDispatcher
