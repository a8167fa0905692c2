// Stand-in for descriptive aliases of kotlin.jvm.functions.Function0/Function2 (Kotlin callers only): the real types.
package app.util

typealias Function0<R> = () -> R
typealias Function2<P1, P2, R> = (P1, P2) -> R
