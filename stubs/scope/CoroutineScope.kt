// Stand-in for a descriptive alias of kotlinx.coroutines.CoroutineScope (Kotlin callers only): the real type.
package scope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
